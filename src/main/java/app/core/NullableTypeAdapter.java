package app.core;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Wraps an adapter so JSON-style nulls are handled here and never reach the delegate.
 */
public class NullableTypeAdapter extends ValueAdapter {
    public final ValueAdapter delegate;

    public NullableTypeAdapter(final ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(final ValueReader reader) throws MalformedURLException, UnknownHostException {
        // A null token is consumed so the reader stays positioned after it.
        if (reader.peekToken() == ValueToken.NULL) {
            reader.skipNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public void write(final ValueWriter writer, final Object value) throws IOException {
        // A null value writes a null token and never calls the delegate.
        if (value == null) {
            writer.writeNull();
            return;
        }
        this.delegate.write(writer, value);
    }
}
