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
}
