/*
 * Adds the stored ads id to incoming JSON under the "adsid" key of a child object fetched through
 * JsonInfo.getChild. A JSONException is logged as a warning and not rethrown.
 */
package app.core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsIdTokenWriter implements Callback5 {
    public final String adsId;

    public AdsIdTokenWriter(String adsId) {
        this.adsId = adsId;
    }

    @Override
    public final void accept(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // A null or empty id leaves the JSON untouched.
            if (!TextUtils.isEmpty(this.adsId)) {
                JsonInfo.getChild(jSONObject, "").put("adsid", this.adsId);
            }
        } catch (JSONException e) {
            LogUtil.logWarningWithThrowable("Failed putting trustless token.", e);
        }
    }
}
