/*
 * Serializes a request as a "params" JSON object containing a "firstline" object with uri and
 * verb, the headers as written by ParamsWriter, and the body as Base64 text when there is one.
 * writeJson starts with a name, so the caller's writer must already be inside an open object.
 */
package app.core;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonRequestBody implements JsonWritable {

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        {
            jsonWriter.name("firstline").beginObject();
            {
                jsonWriter.name("uri").value(uri);
                jsonWriter.name("verb").value(verb);
            }
            jsonWriter.endObject();
            ParamsWriter.writeHeaders(jsonWriter, headers);
            // A null body omits the key entirely rather than writing a JSON null.
            if (body != null) {
                jsonWriter.name("body").value(Base64.encodeToString(body, Base64.DEFAULT));
            }
        }
        jsonWriter.endObject();
    }

    public final String uri;
    public final String verb;
    public final Map headers;
    public final byte[] body;

    public JsonRequestBody(String uri,
                    String verb,
                    Map headers,
                    byte[] body) {
        this.uri = uri;
        this.verb = verb;
        this.headers = headers;
        this.body = body;
    }
}
