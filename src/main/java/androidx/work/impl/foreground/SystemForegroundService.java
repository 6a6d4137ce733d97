/*
 * Runs as an Android service that turns incoming intents into dispatcher calls: start and notify
 * intents go to handleNotify, and a stop intent ends the foreground work and then the service
 * itself. The dispatcher is created in onCreate with this service as its listener, so it can call
 * back into startForeground and the notification fields. onDestroy ends the dispatcher's
 * foreground work again.
 */
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.core.ForegroundNotificationDispatcher;

/**
 * The service that keeps foreground work running: it hands the processor's start, notify and stop
 * commands to a {@link ForegroundNotificationDispatcher}, which decides which notification it
 * shows, and posts and cancels the work's notifications.
 */
public class SystemForegroundService extends Service implements ForegroundNotificationDispatcher.Callback {
    /**
     * Fetched once in onCreate; null before that.
     */
    public NotificationManager mNotificationManager;
    /** The same notification manager, under the name the notification task uses. */
    public NotificationManager postingNotificationManager;
    /** Posts the notification tasks to the main thread. */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public ForegroundNotificationDispatcher dispatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        postingNotificationManager = mNotificationManager;
        dispatcher = new ForegroundNotificationDispatcher(getApplicationContext());
        // The dispatcher reaches this service only through this listener, so the assignment must
        // follow its construction and happen before any command arrives.
        dispatcher.foregroundListener = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches no branch and is ignored.
        String action = intent == null ? null : intent.getAction();
        if ("ACTION_START_FOREGROUND".equals(action) || "ACTION_NOTIFY".equals(action)) {
            dispatcher.handleNotify(intent);
        } else if ("ACTION_STOP_FOREGROUND".equals(action)) {
            dispatcher.stopForegroundWork();
            // true also removes the notification that was shown with the foreground state.
            stopForeground(true);
            stopSelf();
        }
        // START_NOT_STICKY: the system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatcher.stopForegroundWork();
    }

    /** Runs as a foreground service showing the notification, of the given type from Android Q on. */
    public void startForeground(int notificationId, int notificationType, Notification notification) {
        // The overload that takes a service type exists only from Android Q; on older versions
        // notificationType is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notificationId, notification, notificationType);
        } else {
            startForeground(notificationId, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only by start intents.
        return null;
    }
}
