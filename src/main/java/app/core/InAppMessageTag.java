/*
 * Parses an in-app message tag JSON object into an optional adds object and an optional removes
 * array, and prints both in toString.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppMessageTag {
    public JSONObject adds;
    public JSONArray removes;

    @Override
    public String toString() {
        return TextUtil.builderOf("OSInAppMessageTag{adds=").append(this.adds).append(", removes=").append(this.removes).append('}').toString();
    }

    /**
     * A missing key leaves its field null; a present key of the wrong JSON type makes
     * getJSONObject or getJSONArray throw JSONException.
     */
    public InAppMessageTag(JSONObject jsonObject) throws JSONException {
        this.adds = jsonObject.has("adds") ? jsonObject.getJSONObject("adds") : null;
        this.removes = jsonObject.has("removes") ? jsonObject.getJSONArray("removes") : null;
    }
}
