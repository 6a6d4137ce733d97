// Stand-in for the ads SDK's page-loaded callback of a web view shown in an off-screen popup.
package app.core;

/** When the web view shown off screen has loaded its page, its off-screen popup is dismissed. */
public class OverlayCallback2 implements BooleanCallback {
    public final OffscreenPopupHelper popupHelper;
    public final AdWebView webView;

    public OverlayCallback2(OffscreenPopupHelper popupHelper, AdWebView webView) {
        this.popupHelper = popupHelper;
        this.webView = webView;
    }

    @Override
    public void onResult(boolean result) {
        popupHelper.dismiss();
    }
}
