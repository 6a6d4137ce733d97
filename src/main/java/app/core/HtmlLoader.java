/*
 * Loads HTML into a newly created ad web view and returns a future-like result tied to that view.
 * It creates the view from the stored request factory, then installs an OmidEventListener on the
 * view's client before loading, so load events reach the result holder. It then loads the stored
 * HTML either Base64-encoded or as UTF-8 text, depending on a settings flag.
 */
package app.core;

import android.util.Base64;

import java.util.Objects;

public final class HtmlLoader implements ContentLoader {
    public final AdRequestFactory params;
    public final String html;


    @Override
    public final ListenableFuture apply(Object configRaw) throws WebViewInitException {
        final AdRequestFactory requestFactory = params;
        final String htmlText = html;
        // Fails fast with NullPointerException if no factory was supplied.
        Objects.requireNonNull(requestFactory);
        WebViewFactory webViewFactory = AppComponents.instance.preferences;
        AdWebView webView = WebViewFactory.createWebView(
                requestFactory.context, AdConfig2.createDefault(), "native-omid", false, false, requestFactory.networkClient,
                null, requestFactory.htmlLoader, null, null, requestFactory.cacheManager, requestFactory.fetchPolicy,
                null, null);
        AdResult4 resultHolder = new AdResult4<>(webView);

        // The view must be an AdWebView2 whose listener is an AdWebViewClient, otherwise these
        // casts throw ClassCastException.
        AdWebView2 wrapper = (AdWebView2) webView;
        AdWebViewListener clientListener =wrapper.getListener();
        OmidEventListener callback = new OmidEventListener(resultHolder);
        AdWebViewClient aclient = (AdWebViewClient)clientListener;
        // Set before loadData so the callback is in place before load events fire.
        aclient.pendingCallback = callback;
        // Based on a condition, choose data loading method (base64 or plain text).

        if (AppSettings2.instance.flags.get(Flags.LOAD_HTML_AS_BASE64).booleanValue()) {
            // getBytes() uses the platform default charset for the encoded bytes.
            wrapper.loadData(
                    Base64.encodeToString(htmlText.getBytes(), 1),
                    "text/html", "base64");
        } else {
            wrapper.loadData(htmlText, "text/html", "UTF-8");
        }

        return resultHolder;
    }

    public HtmlLoader(AdRequestFactory params, String html) {
        this.params = params;
        this.html = html;
    }
}
