// Stand-in for OneSignal's OSUtils (com.onesignal), which no served jar holds.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The push SDK's helpers: the status codes not retried and the main-thread checks. */
public class OSUtils {
    /** Status codes of failed requests that are not retried. */
    public static final int[] NO_RETRY_NETWORK_REQUEST_STATUS_CODES = {400, 402, 403, 404, 409, 410};

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnMainUIThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** Whether the caller runs on the main thread. */
    public static boolean isRunningOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Whether the app's notifications are turned on. */
    public static boolean areNotificationsEnabled() {
        NotificationManager manager = (NotificationManager) app.core.Logger5.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled();
    }

    /** Sleeps the calling thread for the given milliseconds. */
    public static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
