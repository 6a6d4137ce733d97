/*
 * Records the latest Choreographer frame time on its own handler thread, and keeps frame callbacks
 * running only while the observer count is above zero. Messages to the handler drive it: 0 fetches
 * the Choreographer on that thread, 1 adds an observer and 2 removes one. lastFrameTimeNs is
 * volatile, so other threads can read it.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

import java.util.Objects;

public final class FrameReleaseChoreographer implements Choreographer.FrameCallback, Handler.Callback {

  public static final FrameReleaseChoreographer INSTANCE = new FrameReleaseChoreographer();
  public final HandlerThread handlerThread;
  public final Handler handler;

  public Choreographer choreographer;
  public int refCount;
  public volatile long lastFrameTimeNs = -9223372036854775807L;

  public FrameReleaseChoreographer() {
    handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
    handlerThread.start();
    Handler handler = new Handler(handlerThread.getLooper(), this);
    this.handler = handler;
    // Queued at construction, so it is handled before any observer message sent later through this
    // handler, and the Choreographer is set by then.
    handler.sendEmptyMessage(0);
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    lastFrameTimeNs = frameTimeNanos;
    Choreographer choreographer = this.choreographer;
    Objects.requireNonNull(choreographer);
    // Re-posts itself 500 ms later, so the stored frame time is refreshed about twice a second
    // rather than on every frame.
    choreographer.postFrameCallbackDelayed(this, 500L);
  }

  @Override
  public final boolean handleMessage(Message message) {
    switch (message.what) {
      case 0:
        // Obtain the choreographer on the handler thread.
        choreographer = Choreographer.getInstance();
        return true;
      case 1:
        // First observer starts frame callbacks.
        refCount++;
        if (refCount == 1) {
          Choreographer choreographer = this.choreographer;
          Objects.requireNonNull(choreographer);
          choreographer.postFrameCallback(this);
        }
        return true;
      case 2:
        // Last observer stops frame callbacks.
        refCount--;
        if (refCount == 0) {
          Choreographer choreographer = this.choreographer;
          Objects.requireNonNull(choreographer);
          choreographer.removeFrameCallback(this);
          // Returns to the unset marker, so readers can tell that no frame time is being tracked.
          lastFrameTimeNs = -9223372036854775807L;
        }
        return true;
      default:
        return false;
    }
  }
}
