/*
 * Under the monitor's lock, reports a pending move to background to the AppStateMonitor listeners,
 * but only when a foreground state was seen first; otherwise it only logs.
 */
package app.core;

public final class BackgroundNotifier implements Runnable {
    public final AppStateMonitor monitor;

    @Override
    public final void run() {
        synchronized (monitor.lock) {
            // Clearing the flag inside the lock sends a repeated run to the else branch, so
            // listeners are not notified twice.
            if (monitor.backgroundPending && monitor.foregroundSeen) {
                monitor.backgroundPending = false;
                LogUtil.logDebug("App went background");
                for (ScheduledTask listener : monitor.listeners) {
                    try {
                        listener.execute(false);
                    } catch (Exception e) {
                        LogUtil.logErrorWithThrowable(
                                "", e);
                    }
                }
            } else {
                LogUtil.logDebug("App is still foreground");
            }
        }
    }

    public BackgroundNotifier(AppStateMonitor monitor) {
        this.monitor = monitor;
    }
}
