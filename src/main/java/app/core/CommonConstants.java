/*
 * Holds process-wide constants built once in the static initializer: the UTF-8 charset, a fresh
 * JSON result parser and the shared stream parser instance.
 */
package app.core;

import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class CommonConstants {
    public static final Charset UTF_8;
    public static final JsonParser<InputStream> inputStreamSource;
    public static final ResultParser<JSONObject> jsonResult;

    static {
        UTF_8 = Charset.forName("UTF-8");
        jsonResult = new ResultParser<>();
        inputStreamSource = StreamParser.INSTANCE;
    }

}
