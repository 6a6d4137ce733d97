/*
 * Runnable bound to a ProgressOwner whose run reaches the event listener through the owner's
 * listener field and calls onComplete on it.
 */
package app.core;

import android.view.Surface;

/** Notifies the player's event listener, if one is set. */
public final class SurfaceReadyTask implements Runnable {
  public final Surface surface;
  public final ProgressOwner owner;

  public SurfaceReadyTask(ProgressOwner owner, Surface surface) {
    this.owner = owner;
    this.surface = surface;
  }

  @Override
  public final void run() {
    // The owner's listener must be a ForkedPlayerAdapter, or this cast throws.
    PlaybackListener eventListener = ((ForkedPlayerAdapter) owner.listener).eventListener;
    if (eventListener != null) {
      eventListener.onComplete();
    }
  }
}
