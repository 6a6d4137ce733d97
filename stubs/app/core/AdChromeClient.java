// Stand-in for the ads SDK's chrome client of an ad web view.
package app.core;

import android.webkit.WebChromeClient;

/** The chrome client set on an ad web view; it keeps the web view it serves. */
public class AdChromeClient extends WebChromeClient {
    public final AdWebView adWebView;

    public AdChromeClient(AdWebView adWebView) {
        this.adWebView = adWebView;
    }
}
