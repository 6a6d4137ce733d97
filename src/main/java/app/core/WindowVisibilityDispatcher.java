package app.core;

/**
 * When run, passes a stored window visibility value to the ad view's listener as a
 * SurfaceListener. It does nothing if no listener is set.
 */
public final class WindowVisibilityDispatcher implements Runnable {
  public final ExoPlayerAdView owner;
  public final int visibility;

  public WindowVisibilityDispatcher(ExoPlayerAdView exoPlayerAdView, int visibility) {
    this.owner = exoPlayerAdView;
    this.visibility = visibility;
  }

  @Override
  public final void run() {
    ExoPlayerAdView exoPlayerAdView = this.owner;
    int visibility = this.visibility;
    // The listener is read at run time, so one cleared after posting is skipped. A listener that
    // is not a SurfaceListener throws ClassCastException.
    if (exoPlayerAdView.adListener != null) {
      ((SurfaceListener) exoPlayerAdView.adListener).onWindowVisibilityChanged(visibility);
    }
  }
}
