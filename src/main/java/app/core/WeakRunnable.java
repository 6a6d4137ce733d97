/*
 * Task that fires a watcher's trigger when run, holding the watcher only weakly so a collected
 * watcher makes the run a no-op.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakRunnable extends CallbackTask2 {
    public final WeakReference<ConnectionWatcher> ref;

    public WeakRunnable(ConnectionWatcher watcher) {
        ref = new WeakReference<>(watcher);
    }

    @Override
    public final void run() {
        ConnectionWatcher watcher = ref.get();
        if (watcher != null) {
            ConnectionWatcher.onTrigger(watcher);
        }
    }
}
