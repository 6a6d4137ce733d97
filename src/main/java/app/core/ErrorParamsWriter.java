/*
 * Writes a "params" member into a JsonWriter that the caller has already positioned inside an open
 * object.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;

public final class ErrorParamsWriter implements JsonWritable {

    public final String errorDescription;

    public ErrorParamsWriter(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        // Touches the shared defaults before writing.
        Object sharedValue = JsonWriterDefaults.sharedValue;
        if (errorDescription != null) {
            jsonWriter.name("params").beginObject().
                    name("error_description").value(errorDescription).endObject();
        } else {
            // With a null description the params object is still written, just empty, so the key
            // is present either way.
            jsonWriter.name("params").beginObject().endObject();
        }
    }
}
