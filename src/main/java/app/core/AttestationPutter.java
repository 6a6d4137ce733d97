/*
 * Callback that writes its stored attestation token into a nested object, fetched or created under
 * a fixed key, of the JSONObject it is given.
 */
package app.core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttestationPutter implements Callback5 {
    public final String token;

    public AttestationPutter(String token) {
        this.token = token;
    }

    @Override
    public final void accept(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            JSONObject getOrCreateObject = JsonInfo.getOrCreateObject(jSONObject, "");
            // isEmpty is true for both null and an empty token, so neither is written, but the
            // nested object is still created.
            if (!TextUtils.isEmpty(this.token)) {
                getOrCreateObject.put("attok", this.token);
            }
        } catch (JSONException e) {
            // Failures are only logged at verbose level and are not rethrown.
            LogUtil.logVerboseWithThrowable("Failed putting attestation token.", e);
        }
    }
}
