/*
 * Records a OneSignal subscription state transition and renders it as JSON under from and to keys.
 */
package app.core;

import com.onesignal.OSSubscriptionState;

import org.json.JSONObject;

public class SubscriptionStateChange {
    public OSSubscriptionState to;
    public OSSubscriptionState from;

    public SubscriptionStateChange(OSSubscriptionState from, OSSubscriptionState to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("from", from.toJSONObject());
            json.put("to", to.toJSONObject());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return json.toString();
    }
}
