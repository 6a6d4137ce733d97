// Stand-in for the ads SDK's renderer of a rewarded ad's overlay.
package app.core;

/** Holds the opener of a rewarded ad's overlay and the web view it shows. */
public class OverlayRenderer {
    public final AdOverlayOpener opener;
    public final AdWebView webView;

    public OverlayRenderer(AdOverlayOpener opener, AdWebView webView) {
        this.opener = opener;
        this.webView = webView;
    }
}
