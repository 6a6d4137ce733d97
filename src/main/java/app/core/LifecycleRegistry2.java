/*
 * Wraps a LifecycleRegistry and sends each reported event through a handler on the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Reports a service's lifecycle events to its {@link LifecycleRegistry}, each one posted to the
 * main thread after the ones before it.
 */
public class LifecycleRegistry2 {
    public final LifecycleRegistry lifecycle;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LifecycleRegistry2(LifecycleOwner owner) {
        this.lifecycle = new LifecycleRegistry(owner);
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // The event is posted rather than handled directly, even on the main thread, so
        // lifecycle.state can lag behind an event that was just reported.
        handler.post(() -> lifecycle.handleLifecycleEvent(event));
    }
}
