/*
 * Converts between four-character codes and 32-bit ints, with one character per byte and the first
 * in the high byte, and wraps one such int.
 */
package app.core;

public class FourCc {

  public final int value;

  /**
   * Each byte becomes one char, so 0x66747970 gives "ftyp", the reverse of encode.
   */
  public static String toFourCc(int value) {
    StringBuilder string = new StringBuilder(4);
    string
        .append((char) (value >> 24 & 255))
        .append((char) (value >> 16 & 255))
        .append((char) (value >> 8 & 255))
        .append((char) (value & 255));
    return string.toString();
  }

  @Override
  public String toString() {
    return toFourCc(this.value);
  }


  /** Packs four characters into an int, the first in the high byte; "ftyp" gives 0x66747970. */
  public static int encode(String type) {
    int result = 0;
    for (int i = 0; i < 4; i++) {
      // Only the low byte of each char is kept. A string shorter than four chars throws
      // StringIndexOutOfBoundsException.
      result = result << 8 | type.charAt(i) & 0xFF;
    }
    return result;
  }


  /**
   * Returns the top byte, the first character: 0x66747970 gives 0x66.
   */
  public static int getTypeId(int value) {
    return value >> 24 & 255;
  }


  public FourCc(int value) {
    this.value = value;
  }
}
