// Stand-in for the ads SDK's background dispatcher.
package app.core;

/** The ads SDK's background dispatcher, held by AppComponents; hands on the payload it holds. */
public class Dispatcher {
    public Object payload;

    public void dispatch(Object payload) {
    }

    /** Told when an ad web view is destroyed. */
    public void unregister(AdWebView webView) {
    }
}
