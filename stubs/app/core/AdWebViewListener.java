// Stand-in for the ads SDK's listener of an ad web view's clicks and overlay.
package app.core;

/** Told when the ad in a web view is clicked and when its overlay is dismissed. */
public interface AdWebViewListener {
    void notifyClick();

    void onOverlayDismissed();
}
