/*
 * A Runnable that, when run, forwards the two strings captured at construction to the owning
 * view's listener as one onPair call.
 */
package app.core;

public final class CallbackRunnable implements Runnable {

  public final String firstText;
  public final String secondText;
  public final AdMediaPlayerView owner;

  public CallbackRunnable(AdMediaPlayerView view, String str, String str2) {
    this.owner = view;
    this.firstText = str;
    this.secondText = str2;
  }

  @Override
  public final void run() {
    PlayerListener2 listener = this.owner.listener;
    // Nothing happens when no listener is set, and a listener that is set must be a
    // SurfaceListener or the cast throws.
    if (listener != null) {
      ((SurfaceListener) listener).onPair(this.firstText, this.secondText);
    }
  }
}
