package app.core;

import java.io.IOException;

/** Reads and writes nullable {@code Long} values; a number is written through its string form. */
public final class LongTypeAdapter extends TypeAdapter {
  @Override
  public Object read(JsonReader2 in) throws IOException {
    // A JSON null is consumed here and read back as a null Long.
    if (in.peek() == JsonToken2.NULL) {
      in.nextNull();
      return null;
    }
    return in.nextLong();
  }

  @Override
  public void write(JsonWriter2 out, Object value) throws IOException {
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
