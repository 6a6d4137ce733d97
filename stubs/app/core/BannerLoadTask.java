// Stand-in for the ads SDK's task run when a banner ad is loaded.
package app.core;

/** Runs for a loaded banner ad; with no ad service there is no one to tell of the load. */
public class BannerLoadTask implements Runnable {
    public final BannerAdView adView;

    public BannerLoadTask(BannerAdView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
    }
}
