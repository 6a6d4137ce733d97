/*
 * Callback contract an ad client implements to hear of an ad being closed, clicked, shown as an
 * impression or loaded.
 */
package app.core;

public interface AdEventListener4 extends ApiDefinition.Client {
    void onAdClosed(AccountAccessor imageLoaderResponse, boolean send30Signal);

    void onAdClicked();

    void onAdImpression();

    void onAdLoaded(SignInCallbacks adnRequest);
}
