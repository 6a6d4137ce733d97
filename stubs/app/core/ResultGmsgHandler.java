// Stand-in for the ads SDK's handler of the /result message a script engine answers a call with.
package app.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands the /result message of a call to the callback registered under the call's id, once. */
public final class ResultGmsgHandler implements ResultCallbackKey<Object> {
    public final Map<String, JsonCallback2> callbacks = new HashMap<>();

    public synchronized void addCallback(String id, JsonCallback2 callback) {
        callbacks.put(id, callback);
    }

    /** A failed call gives its fail_reason, a finished one its result as JSON. */
    @Override
    public void handleMessage(Object target, Map<String, String> params) {
        String id = params.get("id");
        JsonCallback2 callback;
        synchronized (this) {
            callback = callbacks.remove(id);
        }
        if (callback == null) {
            LogUtil.logWarning("Received result for unexpected method invocation: " + id);
            return;
        }
        if (!TextUtils.isEmpty(params.get("fail"))) {
            callback.onText(params.get("fail_reason"));
            return;
        }
        String result = params.get("result");
        if (result == null) {
            callback.onJson(null);
            return;
        }
        try {
            callback.onJson(new JSONObject(result));
        } catch (JSONException e) {
            callback.onText(e.getMessage());
        }
    }
}
