/*
 * Converts an AtomicLong to and from JSON as a plain number, handing the actual reading and
 * writing to the long adapter and wrapping or unwrapping the value around that call.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Writes an AtomicLong as its long value, through the converter's long adapter.
 */
public final class AtomicLongAdapter extends TypeAdapter<AtomicLong> {
    public final TypeAdapter<Number> longAdapter;

    public AtomicLongAdapter(TypeAdapter<Number> longAdapter) {
        this.longAdapter = longAdapter;
    }

    @Override
    public AtomicLong read(JsonReader2 in) throws IOException {
        return new AtomicLong(longAdapter.read(in).longValue());
    }

    @Override
    public void write(JsonWriter2 out, AtomicLong value) throws IOException {
        // get() yields a long, which is boxed to Long to fit the Number adapter.
        longAdapter.write(out, value.get());
    }
}
