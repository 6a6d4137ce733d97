package app.core;

import java.io.IOException;
import java.util.Map;

/**
 * Writes a map entry as a nested message: the key under tag 1, the value under tag 2.
 */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void encode(Map.Entry<Object, Object> entry, Object context) throws IOException {
        ValueWriter3 writer = (ValueWriter3) context;
        writer.add(ValueSink.KEY_DESCRIPTOR, entry.getKey());
        writer.add(ValueSink.VALUE_DESCRIPTOR, entry.getValue());
    }
}
