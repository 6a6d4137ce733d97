/*
 * Holds no state, so the single INSTANCE serves every entry. The context must be a ValueWriter3,
 * and the key is always written before the value.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

/** Encodes a map entry as a message of two fields: the key (tag 1) and the value (tag 2). */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Map.Entry<Object, Object> entry, Object context) throws IOException {
        ValueWriter3 writer = (ValueWriter3) context;
        writer.add(ValueSink.KEY_DESCRIPTOR, entry.getKey());
        writer.add(ValueSink.VALUE_DESCRIPTOR, entry.getValue());
    }
}
