/*
 * Callback that unregisters the gmsg listener held in content and key from the AdWebView it
 * receives on success; failures are ignored.
 */
package app.core;

public final class AdWebViewCallback  implements Callback3 {

    public final String content;
    public final ResultCallbackKey key;

    public AdWebViewCallback(final String content, final ResultCallbackKey key) {
        this.content = content;
        this.key = key;
    }
    @Override
    public final void onFailure(final Throwable error) {
    }

    /**
     * The result is cast to AdWebView, so any other result type throws ClassCastException.
     */
    @Override
    public final void onSuccess(final Object result) {
        ((AdWebView)result).removeGmsgListener(content, key);
    }
}
