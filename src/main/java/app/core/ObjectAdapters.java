/*
 * Reads any JSON value into plain Java objects by recursive descent, and writes a value by looking
 * up the adapter for its runtime class. The factory serves only the exact Object type.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter for values declared as Object: reads JSON into Lists, Maps, Strings, Doubles and
 * Booleans, and writes a value with the adapter of its runtime class.
 */
public final class ObjectAdapters {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type) {
            // Only the exact Object type matches; null for any other type leaves it to other
            // factories.
            return type.rawType == Object.class ? (TypeAdapter<T>) new ObjectAdapter(gson) : null;
        }
    };

    private ObjectAdapters() {
    }

    /** Adapter for Object; see the class comment. */
    public static final class ObjectAdapter extends TypeAdapter<Object> {
        public final JsonConverter2 gson;

        public ObjectAdapter(JsonConverter2 gson) {
            this.gson = gson;
        }

        @Override
        public Object read(JsonReader2 in) throws IOException {
            switch (in.peek()) {
                case BEGIN_ARRAY: {
                    List<Object> list = new ArrayList<>();
                    in.beginArray();
                    while (in.hasNext()) {
                        // Each element is read by the same method, so nesting of any depth
                        // recurses.
                        list.add(read(in));
                    }
                    in.endArray();
                    return list;
                }
                case BEGIN_OBJECT: {
                    // LinkedHashMap keeps members in document order; a repeated name keeps only
                    // its last value.
                    Map<String, Object> map = new LinkedHashMap<>();
                    in.beginObject();
                    while (in.hasNext()) {
                        map.put(in.nextName(), read(in));
                    }
                    in.endObject();
                    return map;
                }
                case STRING:
                    return in.nextString();
                case NUMBER:
                    // Every number becomes a Double, so 1 reads as 1.0.
                    return in.nextDouble();
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    // Reached for an end token or the end of the document where a value was
                    // expected.
                    throw new IllegalStateException();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter2 out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // Looked up by runtime class, so a String is written as a string, not through this
            // adapter.
            TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.adapterFor(value.getClass());
            // When the lookup returns this adapter type, the value's class is plain Object;
            // writing {} stops the write from calling itself forever.
            if (adapter instanceof ObjectAdapter) {
                out.beginObject();
                out.endObject();
                return;
            }
            adapter.write(out, value);
        }
    }
}
