/*
 * Parses JSON text with the platform JsonReader by recursion: read dispatches on the next token
 * and builds each container from its children, and parse checks that only the end of input follows
 * the single value. Every failure from the reader or from number parsing comes out as
 * IllegalArgumentException, with the cause attached.
 */
package app.core;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON text into plain values for the path engine: objects as LinkedHashMaps in document
 * order, arrays as Lists, numbers as BigDecimals that keep the number as written, strings,
 * Booleans and null.
 */
public class JsonEngines {
    public static final JsonEngines DEFAULT = new JsonEngines();

    public Object parse(String json) {
        try {
            JsonReader reader = new JsonReader(new StringReader(json));
            Object value = read(reader);
            // Content after the value, as in "{} []", ends in IllegalArgumentException.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new IOException("Text after the JSON value");
            }
            return value;
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new IllegalArgumentException("Invalid JSON: " + e.getMessage(), e);
        }
    }

    public final Object read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                // LinkedHashMap keeps member order; a repeated name keeps its first position and
                // takes the last value.
                Map<String, Object> object = new LinkedHashMap<String, Object>();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    object.put(name, read(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                List<Object> array = new ArrayList<Object>();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(read(reader));
                }
                reader.endArray();
                return array;
            case NUMBER:
                // A BigDecimal built from the text keeps the scale, so 1.50 stays 1.50 and does
                // not become 1.5.
                return new BigDecimal(reader.nextString());
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                // STRING tokens land here.
                return reader.nextString();
        }
    }
}
