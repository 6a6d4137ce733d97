/*
 * Runnable that delivers one player message through PlaybackThreadController on whatever thread
 * runs it.
 */
package app.core;

import android.util.Log;

public final class DeliveryTask2 implements Runnable {
  public final PlayerMessage message;

  @Override
  public final void run() {
    try {
      PlaybackThreadController.deliver(this.message);
    } catch (WrappedException2 e) {
      Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
      throw new RuntimeException(e);
    }
  }

  public DeliveryTask2(PlaybackThreadController dispatcher, PlayerMessage message) {
    this.message = message;
  }
}
