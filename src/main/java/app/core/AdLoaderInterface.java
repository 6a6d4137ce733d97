/*
 * Contract for objects that load standard or rewarded ads by unit id and report back through a
 * callback key.
 */
package app.core;

public interface AdLoaderInterface extends SdkEventSink, AdLifecycle {
    void loadAd(final String adUnitId, final ResultCallbackKey<? super AdLoaderInterface> resultCallbackKey);
    void loadRewardedAd(final String s, final ResultCallbackKey<? super AdLoaderInterface> resultCallbackKey);
}
