// Stand-in for the ads SDK's runnable that sends an active view update to one web view.
package app.core;

import org.json.JSONObject;

/** Sends the active view JSON to the web view as an AFMA_updateActiveView event. */
public class ActiveViewNotifier implements Runnable {
    public final AdWebView webView;
    public final JSONObject json;

    public ActiveViewNotifier(AdWebView webView, JSONObject json) {
        this.webView = webView;
        this.json = json;
    }

    @Override
    public void run() {
        webView.sendEventJson("AFMA_updateActiveView", json);
    }
}
