// Stand-in for the ads SDK's ad listener interface.
package app.core;

/** Told of an ad's life: loaded, failed, opened, clicked, impression, left the app, closed. */
public interface NotifierContract {
    void onAdClicked();

    void onAdClosed();

    void onAdFailed(int errorCode);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();

    /** Told when the ad sends the user out of the app; listeners that do not care leave it as is. */
    default void onAdLeftApplication() {
    }
}
