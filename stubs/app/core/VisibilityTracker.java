// Stand-in for the ads SDK's tracker of whether a shown ad is visible.
package app.core;

/** Tracks whether a shown ad is visible and holds the ad manager it tells. */
public class VisibilityTracker {
    public BannerAdController listener;

    /** Nothing reports the ad's visibility here, so it counts as not visible. */
    public boolean isVisible() {
        return false;
    }

    public void track(BannerAdController listener) {
        this.listener = listener;
    }
}
