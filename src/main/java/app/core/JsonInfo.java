/*
 * Static helpers built on org.json. getOrCreate and its two aliases return the object stored under
 * a key, and store a new empty one when the key is missing or holds something other than an
 * object. fromReader converts a streamed object into a JSONObject, going into nested objects and
 * arrays through the mutual recursion of readValue, readArray and fromReader.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reaches a nested JSON object under a key, adding an empty one when the key holds none; reads a
 * JSON object from a reader.
 */
public final class JsonInfo {

    /**
     * No instances; every member is static.
     */
    private JsonInfo() {
    }

    public static JSONObject getOrCreate(JSONObject parent, String key) throws JSONException {
        // optJSONObject gives null both for a missing key and for a value that is not an object,
        // so a string under the key is replaced by an empty object.
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    public static JSONObject getOrCreateObject(JSONObject parent, String key) throws JSONException {
        return getOrCreate(parent, key);
    }

    public static JSONObject getChild(JSONObject parent, String key) throws JSONException {
        return getOrCreate(parent, key);
    }

    /** Reads the object at the reader's position, with its nested objects and arrays. */
    public static JSONObject fromReader(JsonReader reader) throws IOException, JSONException {
        JSONObject object = new JSONObject();
        // The reader must be at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // put replaces the earlier value when a name is repeated.
            object.put(name, readValue(reader));
        }
        reader.endObject();
        return object;
    }

    private static JSONArray readArray(JsonReader reader) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        reader.beginArray();
        while (reader.hasNext()) {
            array.put(readValue(reader));
        }
        reader.endArray();
        return array;
    }

    private static Object readValue(JsonReader reader) throws IOException, JSONException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                return fromReader(reader);
            case BEGIN_ARRAY:
                return readArray(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                // JSONObject.NULL stands in for null, because put with a Java null removes the key
                // and an array would hold a plain null.
                return JSONObject.NULL;
            case NUMBER:
                String number = reader.nextString();
                try {
                    // Integers that fit in a long stay exact, so 42 gives Long 42; 1.5, 1e3 and
                    // numbers outside the long range fall back to double.
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            default:
                return reader.nextString();
        }
    }
}
