// Stand-in for the ads SDK's listener that starts tracking an ad view once it is attached.
package app.core;

import android.view.View;

/** Starts the web view client's viewability tracking, with 10 attempts, when the view is attached to a window. */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final AdWebViewClient client;
    public final ViewabilityTracker tracker;

    public AttachListener(AdWebViewClient client, ViewabilityTracker tracker) {
        this.client = client;
        this.tracker = tracker;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        client.trackViewability(view, tracker, 10);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
