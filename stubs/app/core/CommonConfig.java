// Stand-in for the ads SDK's settings common to all ads of a response.
package app.core;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** Settings shared by every ad of one response, kept as the JSON object they were read from. */
public class CommonConfig {
    public JSONObject json;
    public String queryId;
    /** How the ads of the response report their visibility. */
    public int visibilityType;

    public CommonConfig(JsonReader reader) throws IOException, JSONException {
        this.json = JsonInfo.fromReader(reader);
    }
}
