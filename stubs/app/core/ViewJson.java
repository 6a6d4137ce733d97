// Stand-in for the open measurement SDK's view JSON helper.
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON that describes a view's bounds. */
public final class ViewJson {
    public static JSONObject boundsToJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            LogUtil.logWarningWithThrowable("Failed to write view bounds", e);
        }
        return json;
    }
}
