/*
 * A WebView client that sends the string-URL form of request interception to the inherited
 * interceptRequest, passing null as its second argument.
 */
package app.core;

import android.annotation.TargetApi;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@TargetApi(11)
public final class WebInterceptor extends AdWebViewClient
{
    public WebInterceptor(final AdWebView adWebView, final AdSettings adSettings, final boolean flag) {
        super(adWebView, adSettings, flag);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView webView, final String url) {
        return interceptRequest(url, null);
    }
}
