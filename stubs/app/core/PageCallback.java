// Stand-in for the ads SDK's page-loaded callback of an overlay's own web view.
package app.core;

/** When the overlay's new web view has loaded its page, the page is told it is shown. */
public class PageCallback implements BooleanCallback {
    public final OverlayController2 controller;

    public PageCallback(OverlayController2 controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(boolean result) {
        AdWebView webView = controller.webView;
        if (webView != null) {
            webView.notifyShown();
        }
    }
}
