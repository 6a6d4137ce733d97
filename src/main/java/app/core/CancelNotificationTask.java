/*
 * Runnable that cancels one notification by its id, through the notification manager of a
 * SystemForegroundService. The service and the id are fixed when the task is built.
 */
package app.core;

import androidx.work.impl.foreground.SystemForegroundService;

public class CancelNotificationTask implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationTask(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        this.service.mNotificationManager.cancel(this.notificationId);
    }
}
