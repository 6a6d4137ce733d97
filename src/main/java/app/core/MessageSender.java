/*
 * Callback3 that sends each string it gets as a request with the web view's context and afma
 * version; failures are ignored.
 */
package app.core;

public final class MessageSender implements Callback3 {
    public final AdWebView webView;

    public MessageSender(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final void onSuccess(Object opt_argument) {
        String message = (String) opt_argument;
        AdWebView adWebView = this.webView;
        new AdRequestSender(adWebView.getContext(), adWebView.getVersionInfo().afmaVersion, message).send();
    }

    @Override
    public final void onFailure(Throwable ex) {
    }
}
