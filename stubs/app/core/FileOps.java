// Stand-in for the ads SDK's background task registry.
package app.core;

/** The ads SDK's background task registry, held by AppComponents: the app state listeners it tells of background switches. */
public class FileOps extends AppStateMonitor {
    public void register(ScheduledTask listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public void cancel(ScheduledTask listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }
}
