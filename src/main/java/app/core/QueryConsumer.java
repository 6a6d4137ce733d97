/*
 * A callback that, on success, sets the captured ad and common configs on the result. That result
 * must be an AdWebView or the cast throws, and onFailure does nothing.
 */
package app.core;

public final class QueryConsumer implements Callback3 {

    public final AdConfig adConfig;
    public final CommonConfig commonConfig;

    public QueryConsumer(AdConfig adConfig, CommonConfig commonConfig) {
        this.adConfig = adConfig;
        this.commonConfig = commonConfig;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).setConfigs(this.adConfig, this.commonConfig);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
