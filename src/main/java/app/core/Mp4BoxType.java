/*
 * Wraps a four-character code stored as an int and turns it back into text. Alongside it is a
 * table of such codes for MP4 box and sample-entry types, each computed once at class
 * initialisation by FourCc.encode from its four-character name. toString delegates to
 * fourccToString on the held value.
 */
package app.core;

public class Mp4BoxType {

  public final int fourcc;

  /**
   * Reads the int as four bytes, most significant first, each masked to 0–255 and cast to one
   * char, so 0x6D6F6F76 becomes "moov". Bytes above 0x7F become Latin-1 chars and are not
   * rejected.
   */
  public static String fourccToString(int type)
  {
    StringBuilder sb = new StringBuilder(4);
    sb.append((char) ((type >> 24) & 0xFF))
      .append((char) ((type >> 16) & 0xFF))
      .append((char) ((type >> 8) & 0xFF))
      .append((char) (type & 0xFF));
    return sb.toString();
  }

  @Override
  public String toString() {
    return fourccToString(this.fourcc);
  }


  public Mp4BoxType(int fourcc) {
    this.fourcc = fourcc;
  }

  /**
   * File type box.
   */
  public static final int FTYP = FourCc.encode("ftyp");
  /**
   * Video sample entries: H.264 (avc1, avc3), H.265 (hvc1, hev1) and H.263 (s263, d263).
   */
  public static final int AVC1 = FourCc.encode("avc1");
  public static final int AVC3 = FourCc.encode("avc3");
  public static final int HVC1 = FourCc.encode("hvc1");
  public static final int HEV1 = FourCc.encode("hev1");
  public static final int S263 = FourCc.encode("s263");
  public static final int D263 = FourCc.encode("d263");
  public static final int MDAT = FourCc.encode("mdat");
  /**
   * Audio sample entries and their configuration boxes; in ".mp3" the dot is the first of the four
   * characters.
   */
  public static final int MP4A = FourCc.encode("mp4a");
  public static final int MP3 = FourCc.encode(".mp3");
  public static final int WAVE = FourCc.encode("wave");
  public static final int LPCM = FourCc.encode("lpcm");
  public static final int SOWT = FourCc.encode("sowt");
  public static final int AC3 = FourCc.encode("ac-3");
  public static final int DAC3 = FourCc.encode("dac3");
  public static final int EC3 = FourCc.encode("ec-3");
  public static final int DEC3 = FourCc.encode("dec3");
  public static final int DTSC = FourCc.encode("dtsc");
  public static final int DTSH = FourCc.encode("dtsh");
  public static final int DTSL = FourCc.encode("dtsl");
  public static final int DTSE = FourCc.encode("dtse");
  public static final int DDTS = FourCc.encode("ddts");
  /**
   * Boxes for fragmented files and the segment index.
   */
  public static final int TFDT = FourCc.encode("tfdt");
  public static final int TFHD = FourCc.encode("tfhd");
  public static final int TREX = FourCc.encode("trex");
  public static final int TRUN = FourCc.encode("trun");
  public static final int SIDX = FourCc.encode("sidx");
  /**
   * Movie and track hierarchy down to the sample descriptions, together with the decoder
   * configuration boxes avcC, hvcC and esds.
   */
  public static final int MOOV = FourCc.encode("moov");
  public static final int MVHD = FourCc.encode("mvhd");
  public static final int TRAK = FourCc.encode("trak");
  public static final int MDIA = FourCc.encode("mdia");
  public static final int MINF = FourCc.encode("minf");
  public static final int STBL = FourCc.encode("stbl");
  public static final int AVCC = FourCc.encode("avcC");
  public static final int HVCC = FourCc.encode("hvcC");
  public static final int ESDS = FourCc.encode("esds");
  public static final int MOOF = FourCc.encode("moof");
  public static final int TRAF = FourCc.encode("traf");
  public static final int MVEX = FourCc.encode("mvex");
  public static final int MEHD = FourCc.encode("mehd");
  public static final int TKHD = FourCc.encode("tkhd");
  public static final int EDTS = FourCc.encode("edts");
  public static final int ELST = FourCc.encode("elst");
  public static final int MDHD = FourCc.encode("mdhd");
  public static final int HDLR = FourCc.encode("hdlr");
  public static final int STSD = FourCc.encode("stsd");
  /**
   * Protection: system headers, scheme info, original format, auxiliary info sizes and offsets,
   * sample groups and sample encryption; uuid covers extended types.
   */
  public static final int PSSH = FourCc.encode("pssh");
  public static final int SINF = FourCc.encode("sinf");
  public static final int SCHM = FourCc.encode("schm");
  public static final int SCHI = FourCc.encode("schi");
  public static final int TENC = FourCc.encode("tenc");
  public static final int ENCV = FourCc.encode("encv");
  public static final int ENCA = FourCc.encode("enca");
  public static final int FRMA = FourCc.encode("frma");
  public static final int SAIZ = FourCc.encode("saiz");
  public static final int SAIO = FourCc.encode("saio");
  public static final int SBGP = FourCc.encode("sbgp");
  public static final int SGPD = FourCc.encode("sgpd");
  public static final int UUID = FourCc.encode("uuid");
  public static final int SENC = FourCc.encode("senc");
  public static final int PASP = FourCc.encode("pasp");
  /**
   * Case is kept as written, so "TTML" differs from a lower-case "ttml".
   */
  public static final int TTML = FourCc.encode("TTML");
  static {
    FourCc.encode("vmhd");
  }
  public static final int MP4V = FourCc.encode("mp4v");
  /**
   * Sample table boxes for timing, sync samples, composition offsets, sample-to-chunk mapping,
   * sizes, and 32- or 64-bit chunk offsets.
   */
  public static final int STTS = FourCc.encode("stts");
  public static final int STSS = FourCc.encode("stss");
  public static final int CTTS = FourCc.encode("ctts");
  public static final int STSC = FourCc.encode("stsc");
  public static final int STSZ = FourCc.encode("stsz");
  public static final int STZ2 = FourCc.encode("stz2");
  public static final int STCO = FourCc.encode("stco");
  public static final int CO64 = FourCc.encode("co64");
  /**
   * Text and caption sample entries.
   */
  public static final int TX3G = FourCc.encode("tx3g");
  public static final int WVTT = FourCc.encode("wvtt");
  public static final int STPP = FourCc.encode("stpp");
  public static final int C608 = FourCc.encode("c608");
  public static final int SAMR = FourCc.encode("samr");
  public static final int SAWB = FourCc.encode("sawb");
  /**
   * User data and metadata item boxes, followed by the event message box.
   */
  public static final int UDTA = FourCc.encode("udta");
  public static final int META = FourCc.encode("meta");
  public static final int ILST = FourCc.encode("ilst");
  public static final int MEAN = FourCc.encode("mean");
  public static final int NAME = FourCc.encode("name");
  public static final int DATA = FourCc.encode("data");
  public static final int EMSG = FourCc.encode("emsg");
  /**
   * Stereo and spherical video boxes, then VP8/VP9 entries with their configuration box.
   */
  public static final int ST3D = FourCc.encode("st3d");
  public static final int SV3D = FourCc.encode("sv3d");
  public static final int PROJ = FourCc.encode("proj");
  public static final int VP08 = FourCc.encode("vp08");
  public static final int VP09 = FourCc.encode("vp09");
  public static final int VPCC = FourCc.encode("vpcC");
  public static final int CAMM = FourCc.encode("camm");
  public static final int ALAC = FourCc.encode("alac");
}
