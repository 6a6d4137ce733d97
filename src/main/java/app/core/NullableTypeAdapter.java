/*
 * Wraps a type adapter so that JSON nulls are handled here and only non-null values reach the
 * delegate.
 */
package app.core;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class NullableTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public NullableTypeAdapter(final TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(final JsonReader2 reader) throws IOException {
        // The null token is consumed with nextNull so the reader moves past it before returning.
        if (reader.peek() == JsonToken2.NULL) {
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public void write(final JsonWriter2 writer, final Object value) throws IOException {
        // A null value is written as JSON null without calling the delegate.
        if (value == null) {
            writer.nullValue();
            return;
        }
        this.delegate.write(writer, value);
    }
}
