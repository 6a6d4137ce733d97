/*
 * Keeps the latest Choreographer frame time in a volatile field, refreshed about every 500 ms
 * while at least one observer is registered. All Choreographer work runs on a private
 * HandlerThread. The constructor queues message 0 so that the Choreographer is bound to that
 * thread's looper before any later message is handled. Messages 1 and 2 then raise or lower a
 * reference count that starts and stops the frame callback.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

/**
 * Tracks the latest Choreographer frame time on a dedicated handler thread.
 */
public final class ChoreographerFrameClock implements Choreographer.FrameCallback, Handler.Callback {
  public static final ChoreographerFrameClock INSTANCE = new ChoreographerFrameClock();

  public final HandlerThread handlerThread;
  public final Handler handler;
  public Choreographer choreographer;
  public int refCount;
  /**
   * Volatile because it is written on the handler thread and read from other threads; it is reset
   * to 0 when the last observer leaves.
   */
  public volatile long lastFrameTimeNanos;

  public ChoreographerFrameClock() {
    handlerThread = new HandlerThread("ChoreographerOwner:Handler");
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper(), this);
    // Choreographer.getInstance returns the instance for the calling thread's looper, so it must
    // run on the handler thread rather than in this constructor.
    handler.sendEmptyMessage(0);
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    lastFrameTimeNanos = frameTimeNanos;
    // Posting with a delay, rather than on every vsync, samples the frame time about twice a
    // second.
    choreographer.postFrameCallbackDelayed(this, 500 /* ms */);
  }

  @Override
  public boolean handleMessage(Message msg) {
    // 0: obtain the Choreographer on the handler thread, 1: add an observer, 2: remove an observer.
    switch (msg.what) {
      case 0: {
        choreographer = Choreographer.getInstance();
        return true;
      }
      case 1: {
        // Only the first observer posts the callback. refCount is touched only on the handler
        // thread, so it needs no lock.
        if (++refCount == 1) {
          choreographer.postFrameCallback(this);
        }
        return true;
      }
      case 2: {
        if (--refCount == 0) {
          choreographer.removeFrameCallback(this);
          lastFrameTimeNanos = 0;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }
}
