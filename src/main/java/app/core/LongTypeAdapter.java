package app.core;

import java.io.IOException;

/** Reads and writes nullable {@code Long} values; a number is written through its string form. */
public final class LongTypeAdapter extends ValueAdapter {
  @Override
  public Object read(TokenReader in) {
    // A JSON null is consumed here and read back as a null Long.
    if (in.peek() == TokenType.NULL) {
      in.nextNull();
      return null;
    }
    return in.nextLong();
  }

  @Override
  public void write(TokenWriter out, Object value) throws IOException {
    Number number = (Number) value;
    if (number == null) {
      out.nullValue();
      return;
    }
    // Writing the string form keeps all digits of a long value for readers that parse numbers as
    // doubles.
    String longAsString = number.toString();
    out.value(longAsString);
  }
}
