// Stand-in for androidx.work.impl.foreground.SystemForegroundService, which no served jar holds.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that keeps foreground work running: it posts and cancels the work's notifications.
 */
public class SystemForegroundService extends Service {
    public NotificationManager mNotificationManager;
    /** The same notification manager, under the name the notification task uses. */
    public NotificationManager else_;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        else_ = mNotificationManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
