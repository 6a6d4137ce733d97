/*
 * Runnable that reads the monitor's connectivity state under the monitor's lock and passes it to
 * an int callback.
 */
package app.core;

public final class IndexNotifyRunnable implements Runnable {
    public final ConnectivityMonitor owner;
    public final IntCallback callback;

    @Override
    public final void run() {
        ConnectivityMonitor monitor = owner;
        IntCallback resultCallback = callback;
        int state;
        synchronized (monitor.lock) {
            state = monitor.connectivityState;
        }
        // The callback runs after the lock is released, so it never holds the monitor's lock while
        // it works.
        resultCallback.onResult(state);
    }

    public IndexNotifyRunnable(ConnectivityMonitor monitor, IntCallback resultCallback) {
        this.owner = monitor;
        this.callback = resultCallback;
    }
}
