// Stand-in for the ads SDK's ad listener interface.
package app.core;

/** Told of an ad's life: loaded, failed, opened, clicked, impression, closed. */
public interface NotifierContract {
    void onAdClicked();

    void onAdClosed();

    void onAdFailed(int errorCode);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();
}
