/*
 * Adapts StateCallbackBase events onto a StateListener2 delegate. onReady forwards to onReady,
 * onStopped to onClosed and onClosed to onStarted. onEnabled and onStarted only check that the
 * delegate is non-null, throwing NullPointerException otherwise.
 */
package app.core;

import java.util.Objects;

public final class ForwardingCallbacks extends StateCallbackBase {
    public final app.core.StateListener2 delegate;

    public ForwardingCallbacks(app.core.StateListener2 stateListener) {
        this.delegate = stateListener;
    }

    @Override
    public final void onEnabled(boolean z) {
        Objects.requireNonNull(this.delegate);
    }

    @Override
    public final void onReady() {
        this.delegate.onReady();
    }

    @Override
    public final void onStarted() {
        Objects.requireNonNull(this.delegate);
    }

    @Override
    public final void onStopped() {
        this.delegate.onClosed();
    }

    @Override
    public final void onClosed() {
        this.delegate.onStarted();
    }
}
