/*
 * Callback that registers the stored listener under the stored key once an AdWebView arrives;
 * onFailure does nothing.
 */
package app.core;

public final class StringKeyedConsumer implements Callback3 {
    public final String key;
    public final ResultCallbackKey callback;

    @Override
    public final void onFailure(Throwable th) {
    }

    public StringKeyedConsumer(String str, ResultCallbackKey resultCallbackKey) {
        this.key = str;
        this.callback = resultCallbackKey;
    }

    /**
     * The result must be an AdWebView, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).addGmsgListener(this.key, this.callback);
    }
}
