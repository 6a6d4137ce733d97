/*
 * Bundles one ad's web view, its views and size, a click logger and a few flags, plus its own
 * VisibilityTracker and CloseReporter. The web view is what the two methods act on: destroy passes
 * straight through to it, and isClientLoaded asks its client.
 */
package app.core;

import android.view.View;

/** Holds the view and web view state for an active view task. */
public final class ActiveViewClickTask extends ModuleComponents {
    public final boolean trackClicks;
    public final AdWebView adWebView;
    public final AdSize3 view;
    public final View adSize;
    public final int trackViews;
    public final boolean listener;
    public final ClickEventLogger index;
    public AppOpenPresentationCallbackProxy callback;
    public final VisibilityTracker visibilityTracker = new VisibilityTracker();
    public final CloseReporter closeReporter = new CloseReporter();
    public int refreshInterval;
    public boolean usesFixedSize;
    public boolean hidden;
    public boolean rightAligned;

    /**
     * The View argument is stored in the field adSize and the AdSize3 argument in view. The int
     * goes to trackViews, and the boolean trackViews goes to listener.
     */
    public ActiveViewClickTask(ModuleComponentsBuilder params, View view, AdWebView adWebView, AdSize3 adSize, int i,
                          boolean trackClicks, boolean trackViews, ClickEventLogger index) {
        super(params);
        this.adSize = view;
        this.adWebView = adWebView;
        this.view = adSize;
        this.trackViews = i;
        this.trackClicks = trackClicks;
        this.listener = trackViews;
        this.index = index;
    }

    public final boolean isRightAligned() {
        return rightAligned;
    }

    public final void destroy() {
        adWebView.destroy();
    }

    /**
     * Returns false when no client is set. Any other client is cast to AdWebViewClient before
     * isLoaded is read, so a client of another type throws ClassCastException.
     */
    public final boolean isClientLoaded() {
        return adWebView.getWebViewClient() != null && ((AdWebViewClient) adWebView.getWebViewClient()).isLoaded();
    }
}
