// Stand-in for the ads SDK's event dispatcher of a native ad request, kept with the request as its client features.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The event side of a native ad request: the app's ad callback, and the request's event callback,
 * which is queued as pending and takes effect when flushed.
 */
public final class ClientFeatures implements AdEventListener {
    public final AtomicReference<AdCallback> callback = new AtomicReference<>();
    public final AtomicReference<IEventCallback> pendingCallback = new AtomicReference<>();
    public final AtomicBoolean hasPendingCallback = new AtomicBoolean();
    public final AtomicReference<IEventCallback> eventCallback = new AtomicReference<>();

    /** Makes a queued event callback the current one. */
    public void flush() {
        if (hasPendingCallback.getAndSet(false)) {
            eventCallback.set(pendingCallback.getAndSet(null));
        }
    }

    /** The listener the ad's events go to: this dispatcher. */
    public AdEventListener getListener() {
        return this;
    }
}
