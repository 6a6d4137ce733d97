/*
 * Adds the stored decoder map to a JSONObject under "video_decoders", encoded by the shared
 * cache's toJson. A JSONException is caught and logged verbosely, not rethrown.
 */
package app.core;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecodersJsonWriter implements Callback5 {

    public final Map<String, Object> decoders;

    public VideoDecodersJsonWriter(Map<String, Object> probe) {
        decoders = probe;
    }

    @Override
    public final void accept(Object item) {

        JSONObject json = (JSONObject) item;
        try {
            json.put("video_decoders", AppComponents.instance.cache.toJson(decoders));
        } catch (JSONException e) {
            String message = String.valueOf(e.getMessage());
            // An empty message logs just the prefix. A null message becomes the text "null"
            // through String.valueOf.
            LogUtil.logVerbose(message.length() != 0 ? "Could not encode video decoder properties: ".concat(message) : new String("Could not encode video decoder properties: "));
        }
    }
}
