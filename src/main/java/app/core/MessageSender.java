package app.core;

public final class MessageSender implements AsyncCallback {
    public final AdWebView webView;

    public MessageSender(AdWebView adWebView) {
        this.webView = adWebView;
    }

    @Override
    public final void onSuccess(Object opt_argument) {
        String message = (String) opt_argument;
        AdWebView adWebView = this.webView;
        new AdRequestSender(adWebView.getContext(), adWebView.getHttpClient().baseUrl, message).send();
    }

    @Override
    public final void onFailure(Throwable ex) {
    }
}
