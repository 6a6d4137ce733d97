// Stand-in for the ads SDK's parser of a streamed JSON ad response.
package app.core;

import android.util.JsonReader;

/** Holds the reader of a JSON response and the request extras, as JSON, that go with it. */
public final class JsonStreamParser {
    public final JsonReader reader;
    public String extrasJson;

    public JsonStreamParser(JsonReader reader) {
        this.reader = reader;
    }
}
