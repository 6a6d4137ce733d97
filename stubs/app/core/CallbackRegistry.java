// Stand-in for the ads SDK's registry of script calls awaiting the /result message that answers them.
package app.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands the /result message of a call to the callback registered under the call's id, once. */
public final class CallbackRegistry implements ResultCallbackKey<Object> {
    /** The registry the /result messages of every script engine go to. */
    public static final CallbackRegistry callbacks = new CallbackRegistry();

    public final Map<String, JsonCallback2> pending = new HashMap<>();

    public synchronized void register(String id, JsonCallback2 callback) {
        pending.put(id, callback);
    }

    /** A failed call gives its fail_reason, a finished one its result as JSON. */
    @Override
    public void handleMessage(Object target, Map<String, String> params) {
        String id = params.get("id");
        JsonCallback2 callback;
        synchronized (this) {
            callback = pending.remove(id);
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
