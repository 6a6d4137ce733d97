package app.core;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Writes the parts that the logged requests and responses share. */
public final class ParamsWriter {
    /** Guards initialized and adIdFake. */
    public static final Object LOCK = new Object();
    /** Whether adIdFake has been read from the advertising id client. */
    public static boolean initialized;
    /** Whether the advertising id is a fake one for debug logging. */
    public static boolean adIdFake;

    private ParamsWriter() {
    }

    /**
     * Writes "headers" as an array of {"name", "value"} objects, one for each value; a header may
     * hold one String or a List of them. A null map writes nothing.
     */
    public static void writeHeaders(JsonWriter jsonWriter, Map headers) throws IOException {
        if (headers == null) {
            return;
        }
        jsonWriter.name("headers").beginArray();
        for (Object o : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String name = (String) entry.getKey();
            if (entry.getValue() instanceof List) {
                for (Object value : (List) entry.getValue()) {
                    writeHeader(jsonWriter, name, (String) value);
                }
            } else {
                writeHeader(jsonWriter, name, (String) entry.getValue());
            }
        }
        jsonWriter.endArray();
    }

    private static void writeHeader(JsonWriter jsonWriter, String name, String value) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("name").value(name);
        jsonWriter.name("value").value(value);
        jsonWriter.endObject();
    }
}
