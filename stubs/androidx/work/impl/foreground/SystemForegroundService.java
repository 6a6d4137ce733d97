// Stand-in for androidx.work.impl.foreground.SystemForegroundService, which no served jar holds.
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * The service that keeps foreground work running: it posts and cancels the work's notifications.
 */
public class SystemForegroundService extends Service {
    public NotificationManager mNotificationManager;
    /** The same notification manager, under the name the notification task uses. */
    public NotificationManager else_;
    /** Posts the notification tasks to the main thread. */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        else_ = mNotificationManager;
    }

    /** Runs as a foreground service showing the notification, of the given type from Android Q on. */
    public void startForeground(int notificationId, int notificationType, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notificationId, notification, notificationType);
        } else {
            startForeground(notificationId, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
