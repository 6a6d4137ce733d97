// Stand-in for the ads SDK's JSON-to-stream parser.
package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.json.JSONObject;

/** Turns a JSON result into a stream of its UTF-8 text. */
public class StreamParser implements JsonParser<InputStream> {
    public static final StreamParser INSTANCE = new StreamParser();

    @Override
    public InputStream parse(JSONObject json) {
        return new ByteArrayInputStream(json.toString().getBytes(CommonConstants.UTF_8));
    }
}
