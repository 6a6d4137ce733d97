/*
 * Value object pairing a Notification with its id and foreground service type. Equality, hashing
 * and toString all use these three fields, so two instances built from equal parts compare and
 * hash alike.
 */
package app.core;

import android.app.Notification;

/**
 * Holds a {@link Notification} together with its id and foreground service type.
 */
public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(
            int notificationId,
            Notification notification,
            int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ForegroundInfo that = (ForegroundInfo) o;

        // The two int fields are compared first, and the notification is compared only when both
        // match.
        if (notificationId != that.notificationId) {
            return false;
        }
        if (foregroundServiceType != that.foregroundServiceType) {
            return false;
        }
        return notification.equals(that.notification);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in this order: id, type, notification. For example,
        // id 1 and type 0 give 31*1+0 = 31, and the result is then 31*31 plus the notification's
        // hash.
        int result = notificationId;
        result = 31 * result + foregroundServiceType;
        result = 31 * result + notification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The labels carry an "m" prefix that the field names do not have; anything that parses
        // this output depends on that exact text.
        return "ForegroundInfo{"
                + "mNotificationId=" + notificationId
                + ", mForegroundServiceType=" + foregroundServiceType
                + ", mNotification=" + notification
                + '}';
    }
}
