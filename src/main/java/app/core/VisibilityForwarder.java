/*
 * Turns each visibility result into an "onAdVisibilityChanged" event on the ad web view, with
 * isVisible set to "1" or "0".
 */
package app.core;

import java.util.HashMap;

public final class VisibilityForwarder implements ResultCallback2 {
    public final AdWebView host;

    public VisibilityForwarder(AdWebView adWebView) {
        this.host = adWebView;
    }

    @Override
    public final void onResult(CallbackResult event) {
        AdWebView adWebView = this.host;
        HashMap eventData = new HashMap<>();
        eventData.put("isVisible", event.visible ? "1" : "0");
        adWebView.sendEventParams("onAdVisibilityChanged", eventData);
    }
}
