/*
 * Runnable that calls dispatchPositionUpdate(3) on the held monitor each time it runs.
 */
package app.core;

public final class ReleaseRunnable implements Runnable {
  public final ActiveViewMonitor target;

  public ReleaseRunnable(ActiveViewMonitor target) {
    this.target = target;
  }

  @Override
  public void run() {
    target.dispatchPositionUpdate(3);
  }
}
