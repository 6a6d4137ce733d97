package app.core;

import java.util.Arrays;

/**
 * Reads audio frames that start with one of four sync words and writes them to a track output.
 */
public final class AudioFrameReader implements EventSink2 {

  public final ByteReader headerBuffer;
  public final String language;

  public long frameDurationUs;
  public int frameSize;
  public String mimeType;
  public MediaFormat2 format;
  public TrackOutput output;
  public long timeUs;

  public int state;
  public int bytesInFrame;
  public int syncWord;

  public AudioFrameReader(String language) {
    headerBuffer = new ByteReader(new byte[18]);
    state = STATE_FINDING_SYNC;
    timeUs = TIME_UNSET;
    this.language = language;
  }

  @Override
  public void consume(ByteReader data) {
    AppUtils.checkNonNullState(output);
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          findSync(data);
          break;
        case STATE_READING_HEADER:
          readHeaderPartial(data);
          break;
        case STATE_READING_FRAME:
        default:
          readFrameRemainder(data);
          break;
      }
    }
  }

  @Override
  public void createTracks(ReadListener readListener, IdGenerator idGenerator) {
    idGenerator.generateNewId();
    mimeType = idGenerator.getIdString();
    output = readListener.track(idGenerator.getCurrentId(), 1);
  }

  @Override
  public void seek(long offsetUs, int flags) {
    if (offsetUs != TIME_UNSET) {
      timeUs = offsetUs;
    }
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  @Override
  public void reset() {
    state = STATE_FINDING_SYNC;
    bytesInFrame = 0;
    syncWord = 0;
    timeUs = TIME_UNSET;
  }

  /**
   * Attempts to locate the start of the next audio frame.
   *
   * <p>If an audio frame is located then {@link #state} is updated to {@link #STATE_READING_HEADER}
   * and the caller should proceed to {@link #readHeaderPartial(ByteReader)}.
   *
   * <p>If an audio frame is not located then {@link #state} remains unchanged, indicating that
   * {@link #findSync(ByteReader)} should be called again to locate the next audio frame.
   *
   * @param pesBuffer The buffer to read data from.
   */
  private void findSync(ByteReader pesBuffer) {
    while (pesBuffer.bytesLeft() > 0) {
      syncWord <<= 8;
      syncWord |= pesBuffer.readUnsignedByte();
      if (syncWord == SYNC_WORD_BE
          || syncWord == SYNC_WORD_LE
          || syncWord == SYNC_WORD_14B_BE
          || syncWord == SYNC_WORD_14B_LE) {
        headerBuffer.data[0] = (byte) ((syncWord >> 24) & 0xFF);
        headerBuffer.data[1] = (byte) ((syncWord >> 16) & 0xFF);
        headerBuffer.data[2] = (byte) ((syncWord >> 8) & 0xFF);
        headerBuffer.data[3] = (byte) (syncWord & 0xFF);
        bytesInFrame = 4;
        syncWord = 0;
        state = STATE_READING_HEADER;
        return;
      }
    }
  }

  /**
   * Attempts to read part of the next audio frame header.
   *
   * <p>This method always updates {@code pesBuffer}'s read position to point to the next byte that
   * has not been read.
   *
   * @param pesBuffer The buffer to read data from.
   */
  private void readHeaderPartial(ByteReader pesBuffer) {
    int bytesToRead = Math.min(pesBuffer.bytesLeft(), 18 - bytesInFrame);
    pesBuffer.readBytes(headerBuffer.data, bytesInFrame, bytesToRead);
    bytesInFrame += bytesToRead;
    if (bytesInFrame != 18) { // Header not complete.
      return;
    }

    byte[] data = headerBuffer.data;
    if (format == null) {
      BitReader headerBits;
      if (data[0] == 0x7F) {
        headerBits = new BitReader(data, data.length);
      } else {
        // Work on a copy so that the header bytes read below keep their original order.
        byte[] copy = Arrays.copyOf(data, data.length);
        // Swap the two bytes of each 16-bit word.
        if (copy[0] == (byte) 0xfe || copy[0] == (byte) 0xff) {
          for (int i = 0; i < copy.length - 1; i += 2) {
            byte temp = copy[i];
            copy[i] = copy[i + 1];
            copy[i + 1] = temp;
          }
        }
        headerBits = new BitReader(copy, copy.length);
        if (copy[0] == 0x1f) {
          // Pack the low 14 bits of each 16-bit word into consecutive bits.
          BitReader t = new BitReader(copy, copy.length);
          while (t.bitsLeft() >= 16) {
            t.skipBits(2);
            int bits14 = t.readBits(14) & 0x3fff;
            int bitsToRead = 14;

            int bitsLeftInByte = 8 - headerBits.bitPosition;
            int readBitsInCurrentByte = Math.min(bitsLeftInByte, bitsToRead);
            int remainingBits = bitsToRead - readBitsInCurrentByte;

            int mask = ((1 << (bitsLeftInByte - readBitsInCurrentByte)) - 1)
                | (0xFF00 >> headerBits.bitPosition);
            headerBits.data[headerBits.bytePosition] &= (byte) mask;

            headerBits.data[headerBits.bytePosition] |= (byte) ((bits14 >>> remainingBits) << (bitsLeftInByte - readBitsInCurrentByte));
            int nextByteIndex = headerBits.bytePosition + 1;
            while (remainingBits > 8) {
              remainingBits -= 8;
              headerBits.data[nextByteIndex] = (byte) (bits14 >>> remainingBits);
              nextByteIndex += 1;
            }

            bitsLeftInByte = 8 - remainingBits;
            mask = (1 << bitsLeftInByte) - 1;
            headerBits.data[nextByteIndex] &= mask;
            headerBits.data[nextByteIndex] |= bits14 << bitsLeftInByte;

            headerBits.skipBits(bitsToRead);
          }
        }
        headerBits.data = copy;
        headerBits.bytePosition = 0;
        headerBits.bitPosition = 0;
        headerBits.byteLimit = copy.length;
      }

      headerBits.skipBits(60);

      int channelCount = FrameHeaderTables.CHANNEL_COUNTS[headerBits.readBits(6)];
      int sampleRate = FrameHeaderTables.SAMPLE_RATES[headerBits.readBits(4)];

      int bitrateIndex = headerBits.readBits(5);
      int bitrate = bitrateIndex >= 29 ? -1 : FrameHeaderTables.BITRATES[bitrateIndex] * 1000 / 2;

      headerBits.skipBits(10);

      channelCount += headerBits.readBits(2) <= 0 ? 0 : 1;

      FormatBuilder formatBuilder = new FormatBuilder();
      formatBuilder.id = mimeType;
      formatBuilder.sampleMimeType = "audio/vnd.dts";
      formatBuilder.bitrate = bitrate;
      formatBuilder.channelCount = channelCount;
      formatBuilder.sampleRate = sampleRate;
      formatBuilder.drmInitData = null;
      formatBuilder.language = language;

      format = new MediaFormat2(formatBuilder);
      output.setDrmInitData(format);
    }

    if (data[0] == (byte) 0xfe) { // 16-bit words, little-endian
      frameSize = ((data[4] & 0x03) << 12) | ((data[7] & 0xFF) << 4) | ((data[6] & 0xF0) >> 4);
      frameSize++;
    } else if (data[0] == (byte) 0xff) { // 14-bit words, little-endian
      frameSize = ((data[7] & 0x03) << 12) | ((data[6] & 0xFF) << 4) | ((data[9] & 0x3C) >> 2);
      frameSize++;
      frameSize *= 16;
      frameSize /= 14;
    } else if (data[0] == 0x1f) { // 14-bit words, big-endian
      frameSize = ((data[6] & 0x03) << 12) | ((data[7] & 0xFF) << 4) | ((data[8] & 0x3C) >> 2);
      frameSize++;
      frameSize *= 16;
      frameSize /= 14;
    } else { // 16-bit words, big-endian
      frameSize = ((data[5] & 0x03) << 12) | ((data[6] & 0xFF) << 4) | ((data[7] & 0xF0) >> 4);
      frameSize++;
    }

    if (data[0] == (byte) 0xfe) { // 16-bit words, little-endian
      frameDurationUs = (int) (((((data[5] & 0x01) << 6) | ((data[4] & 0xFC) >> 2)) + 1)*32*1000000L / format.sampleRate);
    } else if (data[0] == (byte) 0xff) { // 14-bit words, little-endian
      frameDurationUs = (int) (((((data[4] & 0x07) << 4) | ((data[7] & 0x3C) >> 2)) + 1)*32*1000000L / format.sampleRate);
    } else if (data[0] == 0x1f) { // 14-bit words, big-endian
      frameDurationUs = (int) (((((data[5] & 0x07) << 4) | ((data[6] & 0x3C) >> 2)) + 1)*32*1000000L / format.sampleRate);
    } else { // 16-bit words, big-endian
      frameDurationUs = (int) (((((data[4] & 0x01) << 6) | ((data[5] & 0xFC) >> 2)) + 1)*32*1000000L / format.sampleRate);
    }

    headerBuffer.setPosition(0);
    output.appendBuffer(headerBuffer, 18, 0);
    state = STATE_READING_FRAME;
  }

  /**
   * Attempts to read the remainder of the current frame.
   *
   * <p>This method always updates {@code pesBuffer}'s read position to point to the next byte that
   * has not been read.
   *
   * @param pesBuffer The buffer to read data from.
   */
  private void readFrameRemainder(ByteReader pesBuffer) {
    int bytesToRead = Math.min(pesBuffer.bytesLeft(), frameSize - bytesInFrame);
    output.appendBuffer(pesBuffer, bytesToRead, 0);
    bytesInFrame += bytesToRead;
    if (bytesInFrame != frameSize) { // Frame not complete.
      return;
    }
    if (timeUs != TIME_UNSET) {
      output.sampleMetadata(
          timeUs, 1, frameSize, 0, null);
      timeUs += frameDurationUs;
    }
    state = STATE_FINDING_SYNC;
  }
  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_FRAME = 2;
  private static final int SYNC_WORD_BE = 0x7FFE8001;
  private static final int SYNC_WORD_LE = 0xFE7F0180;
  private static final int SYNC_WORD_14B_BE = 0x1FFFE800;
  private static final int SYNC_WORD_14B_LE = 0xFF1F00E8;
  private static final long TIME_UNSET = -9223372036854775807L;

}
