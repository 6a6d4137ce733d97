/*
 * Helpers for H.264 byte streams: finding NAL unit boundaries across buffers, removing emulation
 * prevention bytes in place, and reading sequence parameter set fields. findNalUnitEnd keeps
 * partial start-code matches in a caller-owned three-element flag array between calls, so the same
 * array must be passed for consecutive buffers of one stream. unescapeNalUnit shares a static
 * scratch array guarded by LOCK, and parseSpsConfig reads an SPS through ByteSlice to return
 * profile, level, cropped size and pixel aspect ratio.
 */
package app.core;

import java.util.Arrays;

public final class NalUnitUtil {

  
  public static final byte[] NAL_START_CODE = new byte[] {0, 0, 0, 1};

  
  /**
   * Indexed by aspect_ratio_idc; values past the end are logged by parseSpsConfig and treated as
   * 1.
   */
  public static final float[] PIXEL_ASPECT_RATIOS = {
    1f,
    1f,
    12f / 11f,
    10f / 11f,
    16f / 11f,
    40f / 33f,
    24f / 11f,
    20f / 11f,
    32f / 11f,
    80f / 33f,
    18f / 11f,
    15f / 11f,
    64f / 33f,
    160f / 99f,
    4f / 3f,
    3f / 2f,
    2f
  };

  public static final Object LOCK = new Object();

  
  /**
   * Shared scratch for unescapeNalUnit, reused between calls and grown by doubling; LOCK
   * serialises access to it.
   */
  public static int[] escapePositions;

  static {
    escapePositions = new int[10];
  }

  // Returns the offset of the next start code in [offset, limit), or limit if none is found.
  // prefixFlags carries a partially matched start code over from the previous call.
  public static int findNalUnitEnd(byte[] data, int offset, int limit, boolean[] prefixFlags) {
    // The value is the number of bytes to search; an empty range returns limit without touching
    // the flags.
    int nalStart = limit - offset;
    AppUtils.ensureState(nalStart >= 0);
    if (nalStart == 0) {
      return limit;
    }
    // The flags record that the previous buffer ended with 00 00 01 ([0]), 00 00 ([1]) or 00
    // ([2]). A start code completed by this buffer's first bytes is reported at a position before
    // offset, such as offset − 3.
    if (prefixFlags[0]) {
      clearPrefixFlags(prefixFlags);
      return offset - 3;
    } else if (nalStart > 1 && prefixFlags[1] && (data[offset] & 0xFF) == 1) {
      clearPrefixFlags(prefixFlags);
      return offset - 2;
    } else if (nalStart <= 2 || !prefixFlags[2] || (data[offset] & 0xFF) != 0 || (data[offset + 1] & 0xFF) != 1) {
      final int limit2 = limit - 1;
      // Tests every third byte, since only a 00 or 01 there can belong to a start code. On [AA 00
      // 00 01 BB] from 0, i = 2 holds 00 but AA precedes it, so i drops to 0 and next tests 3,
      // where 00 00 01 matches and 1 is returned. A 00 or 01 that does not complete a match moves
      // the next test just one byte on.
      for (int i = offset + 2; i < limit2; i += 3) {
        if ((data[i] & 254) == 0) {
          if ((data[i - 2] & 0xFF) == 0 && (data[i - 1] & 0xFF) == 0 && (data[i] & 0xFF) == 1) {
            clearPrefixFlags(prefixFlags);
            return i - 2;
          }
          i -= 2;
        }
      }
      // The scan stops before the last byte, so a start code ending there is not returned; it is
      // recorded in the flags and reported by the next call. Short ranges combine the old flags
      // with the bytes present.
      prefixFlags[0] = nalStart > 2
          ? (data[limit - 3] & 0xFF) == 0 && (data[limit - 2] & 0xFF) == 0 && (data[limit2] & 0xFF) == 1
          : (nalStart == 2 ? prefixFlags[2] && (data[limit - 2] & 0xFF) == 0 && (data[limit2] & 0xFF) == 1 : prefixFlags[1] && (data[limit2] & 0xFF) == 1);
      prefixFlags[1] = nalStart > 1 ? (data[limit - 2] & 0xFF) == 0 && (data[limit2] & 0xFF) == 0 : prefixFlags[2] && (data[limit2] & 0xFF) == 0;
      prefixFlags[2] = (data[limit2] & 0xFF) == 0;
      return limit;
    } else {
      clearPrefixFlags(prefixFlags);
      return offset - 1;
    }
  }

  // Removes the 0x03 of every 00 00 03 sequence in place and returns the new length.
  public static int unescapeNalUnit(byte[] data, int length) {
    synchronized (LOCK) {
      // First pass: record where each 00 00 03 begins, looking only at triples that fit wholly
      // inside length, and jump past all three bytes so overlapping matches are not counted.
      int escapedPosition = 0;
      int escapeCount = 0;
      while (escapedPosition < length) {
        while (true) {
          if (escapedPosition >= length - 2) {
            escapedPosition = length;
            break;
          }
          if (data[escapedPosition] == 0 && data[escapedPosition + 1] == 0 && data[escapedPosition + 2] == 3) {
            break;
          }
          escapedPosition++;
        }
        if (escapedPosition < length) {
          if (escapePositions.length <= escapeCount) {
            escapePositions = Arrays.copyOf(escapePositions, escapePositions.length * 2);
          }
          escapePositions[escapeCount] = escapedPosition;
          escapedPosition += 3;
          escapeCount++;
        }
      }
      int unescapedLength = length - escapeCount;
      int unescapedPosition = 0;
      escapedPosition = 0;
      // Second pass: copy the bytes before each escape, write the two zeros and skip the 03. For
      // 00 00 03 01 of length 4, the one escape at 0 yields 00 00 01 and 3 is returned.
      for (int i = 0; i < escapeCount; i++) {
        int copyLength = escapePositions[i] - escapedPosition;
        System.arraycopy(data, escapedPosition, data, unescapedPosition, copyLength);
        int unescapedPosition2 = unescapedPosition + copyLength;
        int unescapedPosition3 = unescapedPosition2 + 1;
        data[unescapedPosition2] = 0;
        unescapedPosition = unescapedPosition3 + 1;
        data[unescapedPosition3] = 0;
        escapedPosition += copyLength + 3;
      }
      // Copies the tail after the last escape, or the whole range when no escape was found.
      System.arraycopy(data, escapedPosition, data, unescapedPosition, unescapedLength - unescapedPosition);
      return unescapedLength;
    }
  }

  
  /**
   * Skips the one-byte header, returns the first unsigned Exp-Golomb value wrapped, then reads one
   * more value and two bits whose results are discarded.
   */
  public static IntWrapper parseSpsSummary(byte[] data, int nalOffset, int nalLimit) {
    ByteSlice bitArray = new ByteSlice(data, nalOffset, nalLimit);
    bitArray.skipBits(8);
    int generalProfileIdc = bitArray.readUnsignedExpGolombCodedInt();
    bitArray.readUnsignedExpGolombCodedInt();
    bitArray.skipBit();
    bitArray.readBit();
    return new IntWrapper(generalProfileIdc);
  }

  
  /**
   * Skips the one-byte NAL header, then reads fields in SPS order; every read must stay in place,
   * because the bit position depends on each earlier field, including those whose values are
   * thrown away.
   */
  public static MetricsSpec parseSpsConfig(byte[] data, int nalOffset, int nalLimit) {
    ByteSlice data2 = new ByteSlice(data, nalOffset, nalLimit);
    data2.skipBits(8);
    int profileIdc = data2.readBits(8);
    int constraintsFlagsAndReservedZero2Bits = data2.readBits(8);
    int levelIdc = data2.readBits(8);
    int seqParameterSetId = data2.readUnsignedExpGolombCodedInt();
    int chromaFormatIdc = 1;
    // Only these profile_idc values carry chroma format, bit depths and scaling matrices; other
    // profiles keep chroma format 1.
    if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
        || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118
        || profileIdc == 128 || profileIdc == 138) {
      chromaFormatIdc = data2.readUnsignedExpGolombCodedInt();
      if (chromaFormatIdc == 3) {
        data2.readBit();
        chromaFormatIdc = 3;
      }
      data2.readUnsignedExpGolombCodedInt();
      data2.readUnsignedExpGolombCodedInt();
      data2.skipBit();
      if (data2.readBit()) {
        // There are 12 scaling lists for chroma format 3 and 8 otherwise; the first six have 16
        // entries and the rest 64. Deltas are added modulo 256, and once the next scale reaches 0
        // no further deltas are read for that list.
        int limit = chromaFormatIdc != 3 ? 8 : 12;
        for (int i = 0; i < limit; i++) {
          if (data2.readBit()) {
            int scaleSize = i < 6 ? 16 : 64;
            int lastScale = 8;
            int nextScale = 8;
            for (int j = 0; j < scaleSize; j++) {
              if (nextScale != 0) {
                nextScale = ((lastScale + data2.readSignedExpGolombCodedInt()) + 256) % 256;
              }
              if (nextScale != 0) {
                lastScale = nextScale;
              }
            }
          }
        }
      }
    }
    data2.readUnsignedExpGolombCodedInt();
    int picOrderCntType = data2.readUnsignedExpGolombCodedInt();
    // Type 0 has one extra field, type 1 a header plus one signed offset per reference frame in
    // the cycle, and other types none.
    if (picOrderCntType == 0) {
      data2.readUnsignedExpGolombCodedInt();
    } else {
      if (picOrderCntType == 1) {
        data2.readBit();
        data2.readSignedExpGolombCodedInt();
        data2.readSignedExpGolombCodedInt();
        long numRefFramesInPicOrderCntCycle = (long) data2.readUnsignedExpGolombCodedInt();
        for (int i2 = 0; ((long) i2) < numRefFramesInPicOrderCntCycle; i2++) {
          data2.readUnsignedExpGolombCodedInt();
        }
      }
    }
    data2.readUnsignedExpGolombCodedInt();
    data2.skipBit();
    // Sizes are counted in 16-pixel macroblocks, with height doubled when frames are coded as
    // field pairs: width field 119 and height field 67 with frame_mbs_only set give 1920 × 1088.
    int picWidthInMbs = data2.readUnsignedExpGolombCodedInt() + 1;
    int mbHeightMinus1 = data2.readUnsignedExpGolombCodedInt();
    boolean frameMbsOnlyFlag = data2.readBit();
    int cropHeightMultiplier = frameMbsOnlyFlag ? 1 : 2;
    int frameHeightInMbs = (mbHeightMinus1 + 1) * cropHeightMultiplier;
    if (!frameMbsOnlyFlag) {
      data2.skipBit();
    }
    data2.skipBit();
    int frameWidth = picWidthInMbs * 16;
    int frameHeight = frameHeightInMbs * 16;
    // Crop offsets count in chroma units, and 4:2:0 doubles both directions, so a bottom crop of 4
    // turns 1088 into 1080. With chroma format 0 the width unit is 1 and height uses only the
    // field multiplier.
    if (data2.readBit()) {
      int cropLeft = data2.readUnsignedExpGolombCodedInt();
      int cropRight = data2.readUnsignedExpGolombCodedInt();
      int cropTop = data2.readUnsignedExpGolombCodedInt();
      int cropBottom = data2.readUnsignedExpGolombCodedInt();
      int subWidthC = 1;
      if (chromaFormatIdc != 0) {
        subWidthC = chromaFormatIdc == 3 ? 1 : 2;
        int subHeightC = chromaFormatIdc == 1 ? 2 : 1;
        cropHeightMultiplier *= subHeightC;
      }
      frameWidth -= (cropLeft + cropRight) * subWidthC;
      frameHeight -= (cropTop + cropBottom) * cropHeightMultiplier;
    }
    float pixelAspectRatio = 1.0f;
    // Without VUI or an aspect ratio flag the ratio is 1. Value 255 reads an explicit width and
    // height, ignored if either is zero; other values index the table, e.g. 14 gives 4/3, and
    // values past the table log a warning and keep 1.
    if (data2.readBit()) {
      if (data2.readBit()) {
        int aspectRatioIdc = data2.readBits(8);
        if (aspectRatioIdc == 255) {
          int sarWidth = data2.readBits(16);
          int sarHeight = data2.readBits(16);
          if (!(sarWidth == 0 || sarHeight == 0)) {
            pixelAspectRatio = ((float) sarWidth) / ((float) sarHeight);
          }
        } else if (aspectRatioIdc >= PIXEL_ASPECT_RATIOS.length) {
          LogStrings.logWarnBuilt(46, "Unexpected aspect_ratio_idc value: ", aspectRatioIdc, "NalUnitUtil");
        } else {
          pixelAspectRatio = PIXEL_ASPECT_RATIOS[aspectRatioIdc];
        }
        return new MetricsSpec(profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc, seqParameterSetId, frameWidth, frameHeight, pixelAspectRatio);
      }
      pixelAspectRatio = 1.0f;
      return new MetricsSpec(profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc, seqParameterSetId, frameWidth, frameHeight, pixelAspectRatio);
    }
    pixelAspectRatio = 1.0f;
    return new MetricsSpec(profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc, seqParameterSetId, frameWidth, frameHeight, pixelAspectRatio);
  }

  /**
   * Each return that reports a found start code calls this, so a stale partial match cannot carry
   * into the next search.
   */
  public static void clearPrefixFlags(boolean[] prefixFlags) {
    prefixFlags[0] = false;
    prefixFlags[1] = false;
    prefixFlags[2] = false;
  }
}
