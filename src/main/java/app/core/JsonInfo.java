package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Reaches a nested JSON object under a key, adding an empty one when the key holds none. */
public final class JsonInfo {

    private JsonInfo() {
    }

    public static JSONObject getOrCreate(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    public static JSONObject getOrCreateObject(JSONObject parent, String key) throws JSONException {
        return getOrCreate(parent, key);
    }

    public static JSONObject getChild(JSONObject parent, String key) throws JSONException {
        return getOrCreate(parent, key);
    }
}
