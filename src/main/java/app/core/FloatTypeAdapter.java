/*
 * Reads a JSON number as a Float and writes a Number as JSON, mapping null to JSON null both ways.
 */
package app.core;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter {

  public FloatTypeAdapter(JsonConverter2 jsonConverter) {
  }

  @Override
  public Object read(JsonReader2 in) throws IOException {
    Float value;
    if (in.peek() == JsonToken2.NULL) {
      in.nextNull();
      value = null;
    } else {
      // The double is narrowed to the nearest float, so digits beyond float precision are lost.
      value = (float) in.nextDouble();
    }
    return value;
  }

  @Override
  public void write(JsonWriter2 out, Object value) throws IOException {
    Number number = (Number) value;
    if (number == null) {
        out.nullValue();
        return;
    }
    // The float value is validated, but the original Number is written.
    JsonConverter2.validateDouble(number.floatValue());
    out.value(number);
  }
}
