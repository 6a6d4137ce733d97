/*
 * Converts between streamed JSON and JsonElement trees by recursion. read dispatches on the peeked
 * token and builds arrays and objects by reading each child in turn, while write walks a tree and
 * writes nulls, primitives by their Java type, and containers by recursing into them. FACTORY
 * hands out a new adapter for JsonElement and its subclasses and gives null for any other type.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

/**
 * Reads any JSON value into a JsonElement tree and writes such a tree back. Numbers are kept as
 * StringNumber, so no digits are lost.
 */
public final class JsonElementTypeAdapter extends TypeAdapter<JsonElement> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type) {
            // isAssignableFrom covers JsonElement and every subclass, such as JsonObject; null
            // tells the caller that this factory does not handle the type.
            return JsonElement.class.isAssignableFrom(type.rawType) ? (TypeAdapter<T>) new JsonElementTypeAdapter() : null;
        }
    };

    @Override
    public JsonElement read(JsonReader2 in) throws IOException {
        switch (in.peek()) {
            case STRING:
                return new JsonPrimitive(in.nextString());
            case NUMBER:
                // Keeps the text as written, so 1.50 stays "1.50" instead of becoming a double.
                return new JsonPrimitive(new StringNumber(in.nextString()));
            case BOOLEAN:
                return new JsonPrimitive(in.nextBoolean());
            case NULL:
                in.nextNull();
                return JsonNull.INSTANCE;
            case BEGIN_ARRAY: {
                JsonArray array = new JsonArray();
                in.beginArray();
                while (in.hasNext()) {
                    array.elements.add(read(in));
                }
                in.endArray();
                return array;
            }
            case BEGIN_OBJECT: {
                JsonObject object = new JsonObject();
                in.beginObject();
                while (in.hasNext()) {
                    // A repeated name overwrites the earlier member: the later value wins, and the
                    // entry stays at the position of the first name.
                    object.members.put(in.nextName(), read(in));
                }
                in.endObject();
                return object;
            }
            default:
                // Reached for END_ and NAME tokens, that is, when the reader is not at a value.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void write(JsonWriter2 out, JsonElement value) throws IOException {
        // A Java null and JsonNull both write JSON null.
        if (value == null || value instanceof JsonNull) {
            out.nullValue();
        } else if (value instanceof JsonPrimitive) {
            Object primitive = ((JsonPrimitive) value).value;
            if (primitive instanceof Number) {
                out.value((Number) primitive);
            } else if (primitive instanceof Boolean) {
                out.value((boolean) (Boolean) primitive);
            } else {
                // Any primitive that is neither a Number nor a Boolean is cast to String.
                out.value((String) primitive);
            }
        } else if (value instanceof JsonArray) {
            out.beginArray();
            for (JsonElement e : (JsonArray) value) {
                write(out, e);
            }
            out.endArray();
        } else {
            // Any element that is not null, a primitive or an array is treated as a JsonObject;
            // its members are written in their stored order.
            out.beginObject();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) value).members.entrySet()) {
                out.name(e.getKey());
                write(out, e.getValue());
            }
            out.endObject();
        }
    }
}
