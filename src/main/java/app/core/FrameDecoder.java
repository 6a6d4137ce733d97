/*
 * Reads a fixed bit layout from a BitReader and formats it as a string: after 24 skipped bits, a
 * 2-bit index into TYPE_NAMES, a flag, a 5-bit type, 32 compatibility bits, six constraint bytes
 * and a level byte.
 */
package app.core;

public final class FrameDecoder {
  public static final String[] TYPE_NAMES = {"", "",
                                             "", ""};
  public static final byte[] HEADER_BYTES = {0, 0, 0,
                                             1};
  public static String formatVersion(int major, int minor, int patch) {
    return String.format("", new Object[]{major, minor, patch});
  }


  public static String parseHeader(BitReader header) {
    header.skipBits(24);
    int nalUnit = header.readBits(2);

    boolean isCoded = header.readBit();
    int unitType = header.readBits(5);

    int compatibilityFlags = 0;
    // The i-th bit read becomes bit i, so the first bit read is the lowest; e.g. reading 1, 0, 1
    // and then zeros gives 5.
    for (int i = 0; i < 32; i++) {
      if (header.readBit()) {
        compatibilityFlags |= 1 << i;
      }
    }
    int[] constraints = new int[6];
    for (int i = 0; i < constraints.length; i++) {
      constraints[i] = header.readBits(8);
    }
    int levelFactor = header.readBits(8);
    // nalUnit comes from two bits, so it is 0 to 3 and always indexes within the four TYPE_NAMES.
    StringBuilder builder = new StringBuilder(BuildInfo.format("", TYPE_NAMES[nalUnit], unitType, compatibilityFlags, isCoded ? 'H' : 'L', levelFactor));
    // Drop trailing zero constraint bytes.
    int factorLength = constraints.length;
    // e.g. constraints {144, 0, 0, 0, 0, 0} keep one entry, and all zeros append nothing.
    while (factorLength > 0 && constraints[factorLength - 1] == 0) {
      factorLength--;
    }
    for (int i = 0; i < factorLength; i++) {
      builder.append(String.format("", new Object[] {constraints[i]}));
    }
    return builder.toString();
  }
}
