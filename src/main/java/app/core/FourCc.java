package app.core;

public class FourCc {

  public final int value;

  public static String toFourCc(int value) {
    // Writes the bytes most significant first; 0x61626364 gives "abcd".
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


  public static int getTypeId(int value) {
    // Takes only the top byte, the first character in toFourCc.
    return value >> 24 & 255;
  }


  public FourCc(int value) {
    this.value = value;
  }
}
