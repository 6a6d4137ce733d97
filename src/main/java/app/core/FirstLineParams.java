/*
 * Writes a status code and a header map as JSON: a "params" object holding a nested "firstline"
 * object with the code, followed by what ParamsWriter.writeHeaders emits from the map.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class FirstLineParams implements JsonWritable {
    public final int code;

    public final Map params;

    public FirstLineParams(int code, Map params) {
        this.code = code;
        this.params = params;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        int code = this.code;
        Map params = this.params;

        // The caller must already be inside a JSON object, since this writes a named member.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(code);
        jsonWriter.endObject();
        ParamsWriter.writeHeaders(jsonWriter, params);
        jsonWriter.endObject();
    }
}
