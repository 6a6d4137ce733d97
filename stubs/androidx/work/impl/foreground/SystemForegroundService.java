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
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /** Starts the service in the foreground with the notification, of the given service type from Q on. */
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
