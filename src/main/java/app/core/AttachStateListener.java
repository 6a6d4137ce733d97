/*
 * Defers viewability tracking until a view is attached to a window: on attach it asks the
 * controller to track that view against the stored tracker, passing 10, and detaching does
 * nothing.
 */
package app.core;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AdWebViewClient controller;
    public final ViewabilityTracker target;

    public AttachStateListener(AdWebViewClient callbackIn, ViewabilityTracker entiIn) {
        this.controller = callbackIn;
        this.target = entiIn;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.controller.trackViewability(view, this.target, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
