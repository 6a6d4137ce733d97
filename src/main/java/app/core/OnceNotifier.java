/*
 * Adapts ad lifecycle callbacks to a ConfigSettings dispatcher. Every click is forwarded as a
 * click event, while a load failure or an impression, whichever comes first, triggers a single
 * impression event. Load, open and close callbacks do nothing.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A helper class that forwards the event to the dispatcher.
 */
public final class OnceNotifier implements app.core.NotifierContract {
    public final app.core.ConfigSettings dispatcher;
    /**
     * Records that a load failure was reported.
     */
    public final AtomicBoolean connectedFlag = new AtomicBoolean(false);
    /**
     * Guards notifyOnce so the impression event is dispatched at most once per instance.
     */
    public final AtomicBoolean requestedFlag = new AtomicBoolean(false);

    public OnceNotifier(app.core.ConfigSettings dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened() {
    }

    /**
     * Forwards every AdView click.
     */
    @Override
    public final void onAdClicked() {
        this.dispatcher.dispatch(app.core.EventType::click);
    }

    /**
     * Notifies only once on AdLoadFailed.
     */
    @Override
    public final void onAdFailed(int errorCode) {
        // Failure and impression share the once-only path, so a failure followed by an impression
        // still yields one event, not two.
        this.connectedFlag.set(true);
        this.notifyOnce();
    }

    /**
     * Notifies only once on AdImpression.
     */
    @Override
    public final void onAdImpression() {
        this.notifyOnce();
    }

    public final void notifyOnce() {
        if (!this.requestedFlag.get()) {
            this.requestedFlag.set(true);
            this.dispatcher.dispatch(app.core.EventType::impression);
        }
    }
}
