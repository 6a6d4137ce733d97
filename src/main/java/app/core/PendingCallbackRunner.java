package app.core;

/** A runnable that tells the owner's listener, if one is set, that it is ready. */
public final class PendingCallbackRunner implements Runnable {
  public final ExoPlayerAdView owner;

  public PendingCallbackRunner(ExoPlayerAdView owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Read once into a local so that the null check and the call use the same listener.
    final AdListener l = owner.adListener;
    if (l != null) {
      ((SurfaceListener) l).onReady();
    }
  }
}
