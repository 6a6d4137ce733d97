// Stand-in for the ads SDK's adapter status entry of the ad inspector.
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** One adapter's status: name, version, ready (1) or not (0), description and latency, as JSON. */
public class ResponseItem {
    public final String name;
    public final String version;
    public final int ready;
    public final String description;
    public final int latency;

    public ResponseItem(String name, String version, int ready, String description, int latency) {
        this.name = name;
        this.version = version;
        this.ready = ready;
        this.description = description;
        this.latency = latency;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("version", version);
        json.put("ready", ready);
        json.put("description", description);
        json.put("latency", latency);
        return json;
    }
}
