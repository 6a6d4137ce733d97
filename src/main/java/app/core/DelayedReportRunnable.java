/*
 * Runnable that, when run, calls destroyAd on the banner controller with the fixed code 5.
 */
package app.core;

public final class DelayedReportRunnable implements Runnable {
    public final BannerAdController reporter;

    @Override
    public final void run() {
        reporter.destroyAd(5);
    }

    public DelayedReportRunnable(BannerAdController reportLoadError) {
        this.reporter = reportLoadError;
    }
}
