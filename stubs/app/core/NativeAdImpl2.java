// Stand-in for the ads SDK's native custom template ad served over the binder.
package app.core;

import android.content.Context;

/** A native custom template ad: its assets, its context and the session it is shown in, if any. */
public abstract class NativeAdImpl2 extends NativeAdTemplateStub {
    public NativeAdData2 adData;
    public Context context;
    public NativeSessionHolder sessionHolder;
    public AdSessionHolder session;
    public String content;
    public boolean clicked;
    public boolean destroyed;

    /** Holds the content set for the ad. */
    public void setContent(String content) {
        this.content = content;
    }

    /** Notes that the ad was clicked. */
    public void notifyClicked() {
        this.clicked = true;
    }

    /** Whether the wrapped view may be used; with no session none is. */
    public boolean isAllowed(IObjectWrapper wrapper) {
        return false;
    }

    /** Notes that the ad was destroyed. */
    public void destroy() {
        this.destroyed = true;
    }
}
