package app.core;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds the web view weakly, so it can still be collected; get() then returns null.
 */
public final class WebViewRef extends WeakReference<WebView> {

    /**
     * Creates a new weak reference that refers to the given web view.
     *
     * @param referent the web view the new weak reference will refer to
     */
    public WebViewRef(WebView referent) {
        super(referent);
    }
}
