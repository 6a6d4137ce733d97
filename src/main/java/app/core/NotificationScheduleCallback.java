/*
 * Once an asynchronous step completes, hands a serialized notification payload with its id, tag,
 * timestamp and critical flag to OneSignal's notification work manager.
 */
package app.core;

import android.content.Context;

import com.onesignal.OSNotificationWorkManager;
import com.onesignal.OSUtils;

import org.json.JSONObject;

public class NotificationScheduleCallback implements CallbackHub.Callback {
    public final boolean critical;
    public final JSONObject payload;
    public final Context context;
    public final int notificationId;
    public final String tag;
    public final long timestamp;

    public NotificationScheduleCallback(boolean critical, JSONObject payload, Context context, int notificationId, String tag, long timestamp) {
        this.critical = critical;
        this.payload = payload;
        this.context = context;
        this.notificationId = notificationId;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public void onComplete(boolean shouldRetry) {
        // A non-critical notification is skipped when shouldRetry is true; a critical one is
        // always handed on.
        if (!this.critical && shouldRetry) {
            return;
        }
        OSNotificationWorkManager.V(this.context, HashMixer2.serialize(this.payload), this.notificationId, this.tag, this.timestamp, this.critical);
        if (this.critical) {
            // After a critical notification is handed on, the calling thread pauses for 100 ms.
            OSUtils.sleep(100);
        }
    }
}
