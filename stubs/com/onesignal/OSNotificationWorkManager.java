// Stand-in for OneSignal's OSNotificationWorkManager (com.onesignal), which no served jar holds.
package com.onesignal;

import android.content.Context;

import app.core.Logger5;

import org.json.JSONException;
import org.json.JSONObject;

/** Queues the processing of a received push; here the push is processed and shown at once. */
public class OSNotificationWorkManager {
    /** Processes the push payload (JSON text) received under the given id, tag and time. */
    public static void V(Context context, String payload, int notificationId, String tag, long timestamp, boolean critical) {
        try {
            Logger5.notificationReceived(context, new JSONObject(payload));
        } catch (JSONException e) {
            Logger5.log(Logger5.LogLevel.ERROR, "Bad push payload: " + payload, e);
        }
    }
}
