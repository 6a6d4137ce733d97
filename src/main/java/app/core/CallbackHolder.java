/*
 * Stores a Listener; the Handler passed to the constructor is accepted but not kept.
 */
package app.core;

import android.os.Handler;

public final class CallbackHolder {
  public final Listener listener;

  public CallbackHolder(Handler handler, Listener listener) {
    this.listener = listener;
  }
}
