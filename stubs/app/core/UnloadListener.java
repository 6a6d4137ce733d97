// Stand-in for the ads SDK's listener told when an ad's overlay is dismissed.
package app.core;

/** Told when the ad's overlay has been dismissed. */
public interface UnloadListener {
    void onOverlayDismissed();
}
