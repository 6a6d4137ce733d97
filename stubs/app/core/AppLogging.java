// Stand-in for the ads SDK's app event logging holder.
package app.core;

/**
 * Holds the listener app events are handed to, the listeners told of an MRAID resize closing, the ad
 * click listeners and the active view tracker.
 */
public class AppLogging {
    public AppEventListener listener;
    public ListenersNotifier listeners;
    public SessionSettings clickListeners;
    public ActiveViewTracker tracker;
    public final InteractionState interactionState = new InteractionState();

    /**
     * A future of the web view once it has loaded its ad within the timeout (seconds) given for the
     * tag; the page load is not followed here, so it completes with the view at once.
     */
    public static ListenableFuture<AdWebView> wrap(AdWebView webView, int timeout, int tag) {
        return TaskUtils.immediateFuture(webView);
    }

    /** Loads the HTML into the web view; the future completes with the web view once the page has loaded. */
    public static ListenableFuture<AdWebView> loadContent(AdWebView webView, String baseUrl, String html) {
        AdResult4<AdWebView> loaded = new AdResult4<>(webView);
        ((AdWebViewClient) webView.getWebViewClient()).pageLoadedCallback = new NativeHandler(loaded);
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        return loaded;
    }
}
