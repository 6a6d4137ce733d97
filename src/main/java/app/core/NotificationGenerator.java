/*
 * Shows a push as a plain titled notification on one fallback channel.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.drulapp.padashri.kannada.crossword.R;

/**
 * Shows a received push as a notification on the client's default channel, made first if needed.
 */
public class NotificationGenerator {
    public static final String DEFAULT_CHANNEL_ID = "fcm_fallback_notification_channel";

    public static void show(NotificationGenerationJob job) {
        Context context = job.context;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only on API 26 and later; calling this on every show relies on the
        // platform keeping an existing channel of the same id.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "Miscellaneous",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompatBuilder builder = new NotificationCompatBuilder(context, DEFAULT_CHANNEL_ID)
                .setContentTitle(job.getTitle())
                .setContentText(job.getBody());
        // The small icon is set directly on the notification the builder wraps.
        builder.notification.icon = R.drawable.ic_reveal;
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        // Recorded in seconds, not milliseconds.
        job.shownTimeStamp = System.currentTimeMillis() / 1000;
        // Posting under an id that is already showing replaces that notification.
        manager.notify(job.getAndroidNotificationId(), builder.build());
    }
}
