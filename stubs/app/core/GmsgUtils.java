// Stand-in for the ads SDK's helpers of the click GMSG handlers.
package app.core;

import java.util.Map;

/** Helpers the click message handlers call on the message's parameters and URL. */
public final class GmsgUtils {
    private GmsgUtils() {
    }

    /** Hands the clicked web view the click message; nothing is reported without the ad service. */
    public static void setWebView(Map<String, ?> params, ClickWebView webView) {
    }

    /** The click URL to send back to the web view, as given. */
    public static ListenableFuture<String> fetchUrl(AdWebView webView, String url) {
        return TaskUtils.immediateFuture(url);
    }
}
