/*
 * Runnable that forwards an ExoPlayerAdapter exception message to the ad view's listener as an
 * "exception" event, and drops the message if no listener is set.
 */
package app.core;

public final class ExceptionReporter implements Runnable {
    public final ExoPlayerAdView adapter;
    public final String message;

    public ExceptionReporter(ExoPlayerAdView exoPlayerAdView, String str) {
        this.adapter = exoPlayerAdView;
        this.message = str;
    }

    @Override
    public final void run() {
        ExoPlayerAdView exoPlayerAdView = this.adapter;
        String str = this.message;
        // The listener is read when run executes, not at construction, so the listener set at that
        // moment is used.
        AdListener adListener = exoPlayerAdView.adListener;
        if (adListener != null) {
            ((SurfaceListener) adListener).sendEvent("exception", "what", "ExoPlayerAdapter exception", "extra", str);
        }
    }
}
