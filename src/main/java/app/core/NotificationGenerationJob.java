/*
 * Holds what is needed to build one notification: the raw JSON payload, the parsed
 * NotificationData, and optional title, body, sound and flag overrides. getTitle and getBody
 * return an override in place of the parsed value when one is set. setNotification gives a
 * notification whose id is 0 an id, reusing the previous notification's id when there is one.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.security.SecureRandom;

import org.json.JSONObject;

public class NotificationGenerationJob {
    public Context context;
    public boolean isNotificationToDisplay;
    public boolean isRestoring;
    public JSONObject jsonPayload;
    public NotificationData notification;
    public Uri originalSound;
    public CharSequence overriddenBody;
    public CharSequence overriddenTitle;
    /**
     * Null means not overridden.
     */
    public Integer overriddenFlags = null;
    public Uri overriddenSound = null;

    public Long shownTimeStamp = null;

    public Integer originalFlags = null;

    /**
     * Leaves notification null. Until setNotification gets a non-null value,
     * getAndroidNotificationId throws NullPointerException, as do getTitle and getBody when they
     * have no override.
     */
    public NotificationGenerationJob(Context context) {
        this.context = context;
    }

    public NotificationGenerationJob(Context context, JSONObject jsonObject) {
        // The payload is parsed with id 0, and with no earlier notification, setNotification draws
        // a random id here.
        NotificationData notification = new NotificationData(null, jsonObject, 0);
        this.context = context;
        this.jsonPayload = jsonObject;
        setNotification(notification);
    }

    public void setNotification(NotificationData newNotification) {
        if (newNotification != null) {
            // Example: replacing a notification whose id is 42 with one whose id is 0 carries 42
            // over. With no earlier id, a SecureRandom int is drawn, which may be negative.
            if (newNotification.androidNotificationId == 0) {
                NotificationData current = this.notification;
                if (current != null && current.androidNotificationId != 0) {
                    newNotification.androidNotificationId = this.notification.androidNotificationId;
                } else {
                    newNotification.androidNotificationId = new SecureRandom().nextInt();
                }
            }
        }
        // A null argument is stored as is and clears the current notification.
        this.notification = newNotification;
    }

    public Integer getAndroidNotificationId() {
        // Boxes the int id and throws NullPointerException if no notification is set.
        return this.notification.androidNotificationId;
    }

    public CharSequence getTitle() {
        CharSequence charSequence = this.overriddenTitle;
        // Any non-null override wins, even an empty one.
        if (charSequence != null) {
            return charSequence;
        }
        return this.notification.title;
    }

    public CharSequence getBody() {
        CharSequence charSequence = this.overriddenBody;
        if (charSequence != null) {
            return charSequence;
        }
        return this.notification.body;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OSNotificationGenerationJob{jsonPayload=");
        sb.append(this.jsonPayload);
        sb.append(", isRestoring=");
        sb.append(this.isRestoring);
        sb.append(", isNotificationToDisplay=");
        sb.append(this.isNotificationToDisplay);
        sb.append(", shownTimeStamp=");
        sb.append(this.shownTimeStamp);
        sb.append(", overriddenBodyFromExtender=");
        sb.append((Object) this.overriddenBody);
        sb.append(", overriddenTitleFromExtender=");
        sb.append((Object) this.overriddenTitle);
        sb.append(", overriddenSound=");
        sb.append(this.overriddenSound);
        sb.append(", overriddenFlags=");
        sb.append(this.overriddenFlags);
        sb.append(", orgFlags=");
        sb.append(this.originalFlags);
        sb.append(", orgSound=");
        sb.append(this.originalSound);
        sb.append(", notification=");
        sb.append(this.notification);
        sb.append('}');
        return sb.toString();
    }
}
