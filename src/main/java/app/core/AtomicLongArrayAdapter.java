/*
 * Converts an AtomicLongArray to and from a JSON array, with each element going through the long
 * adapter. Writing walks the array in index order between the array brackets. Reading gathers the
 * elements first and then builds the array.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Writes an AtomicLongArray as a JSON array of longs, through the converter's long adapter.
 */
public final class AtomicLongArrayAdapter extends TypeAdapter<AtomicLongArray> {
    public final TypeAdapter<Number> longAdapter;

    public AtomicLongArrayAdapter(TypeAdapter<Number> longAdapter) {
        this.longAdapter = longAdapter;
    }

    @Override
    public AtomicLongArray read(JsonReader2 in) throws IOException {
        // The element count is unknown until endArray, so the values go into a list first and are
        // copied once its size is known; for example, [1, 2] yields an AtomicLongArray of length
        // 2.
        List<Long> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            list.add(longAdapter.read(in).longValue());
        }
        in.endArray();
        AtomicLongArray result = new AtomicLongArray(list.size());
        for (int i = 0; i < list.size(); i++) {
            result.set(i, list.get(i));
        }
        return result;
    }

    @Override
    public void write(JsonWriter2 out, AtomicLongArray value) throws IOException {
        out.beginArray();
        for (int i = 0, length = value.length(); i < length; i++) {
            longAdapter.write(out, value.get(i));
        }
        out.endArray();
    }
}
