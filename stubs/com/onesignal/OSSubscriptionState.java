// Stand-in for OneSignal's OSSubscriptionState (com.onesignal), which no served jar holds.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

/** The device's push subscription as the push client last saw it. */
public class OSSubscriptionState {
    public String userId;
    public String pushToken;
    public boolean pushDisabled;

    /** The state as JSON, the way the push client reports it. */
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId == null ? JSONObject.NULL : userId);
            json.put("pushToken", pushToken == null ? JSONObject.NULL : pushToken);
            json.put("isPushDisabled", pushDisabled);
            // The permission check is left out here, though OneSignal's isSubscribed also requires
            // that notifications were accepted.
            json.put("isSubscribed", userId != null && pushToken != null && !pushDisabled);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
