/*
 * Posts one fixed notification under a fixed id through the service's posting notification manager
 * when run. The values are captured up front, so the task can be handed to another thread.
 */
package app.core;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public class ForegroundNotificationTask implements Runnable {
    /**
     * Notifying again with the same id replaces the notification already shown under it.
     */
    public final int id;
    public final Notification notification;
    public final SystemForegroundService service;

    public ForegroundNotificationTask(SystemForegroundService systemForegroundService, int i, Notification notification2) {
        this.service = systemForegroundService;
        this.id = i;
        this.notification = notification2;
    }

    @Override
    public void run() {
        this.service.postingNotificationManager.notify(this.id, this.notification);
    }
}
