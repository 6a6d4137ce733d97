/*
 * Refreshes the callback every 250 ms on the main handler until stopped. start schedules the first
 * run, and each run schedules the next.
 */
package app.core;

import android.os.Handler;

public final class PeriodicTask implements Runnable {
  public final SurfaceListener callback;
  public boolean stopped = false;

  public PeriodicTask(SurfaceListener callback) {
    this.callback = callback;
  }

  public final void stop() {
    // stop refreshes once more at once; a run already queued sees the flag and does nothing.
    stopped = true;
    callback.refresh();
  }

  public final void start() {
    stopped = false;
    Handler handler = Clock.mainHandler;
    // Removing pending posts first leaves at most one run queued, so repeated start calls do not
    // speed up the refresh.
    handler.removeCallbacks(this);
    handler.postDelayed(this, 250L);
  }

  @Override
  public final void run() {
    if (!stopped) {
      callback.refresh();
      Handler handler = Clock.mainHandler;
      handler.removeCallbacks(this);
      handler.postDelayed(this, 250L);
    }
  }
}
