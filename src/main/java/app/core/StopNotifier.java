/*
 * Runnable that, when the ad view has a listener, sends it an "ended" event followed by a finished
 * notice.
 */
package app.core;

public final class StopNotifier implements Runnable {
  public final ExoPlayerAdView adView;
    public StopNotifier(ExoPlayerAdView adView){
        this.adView = adView;
    }

    @Override
    public final void run() {
        AdListener listener = adView.adListener;
        if (listener != null) {
            // The listener is cast to SurfaceListener, so any other AdListener type throws
            // ClassCastException.
            SurfaceListener surfaceListener = (SurfaceListener) listener;
            surfaceListener.onEvent("ended");
            surfaceListener.notifyFinished();
        }
    }

}
