/*
 * JSON adapter for Double values. A null maps to JSON null in both directions; numbers are read
 * with nextDouble and written as given.
 */
package app.core;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter {
    public DoubleTypeAdapter(JsonConverter2 converter) {}

    @Override
    public Object read(JsonReader2 reader) throws IOException {
        if (reader.peek() == JsonToken2.NULL) {
            reader.skipValue();
            return null;
        }
        return reader.nextDouble();
    }

    @Override
    public void write(JsonWriter2 writer, Object o) throws IOException {
        Number number = (Number) o;
        if (number == null) {
            writer.nullValue();
            return;
        }
        // The double form is passed to JsonConverter2.validateDouble before the write, so any
        // check made there runs ahead of output.
        JsonConverter2.validateDouble(number.doubleValue());
        writer.value(number);
    }
}
