// Stand-in for the ads SDK's video event listener interface.
package app.core;

/** Told when an ad's video starts and when the ad is clicked. */
public interface VideoEventListener {
    void onVideoStarted();

    void onAdClicked();
}
