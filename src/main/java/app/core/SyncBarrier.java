package app.core;

public final class SyncBarrier implements Runnable {

  /**
   * The owner argument is not kept; only the state is used as a lock.
   */
  public final SharedState monitor;

  public SyncBarrier(SyncOwner owner, SharedState state) {
    this.monitor = state;
  }

  @Override
  public final void run() {
    SharedState lock = this.monitor;
    // Waits until the monitor is released by its current holder.
    synchronized (lock) {
    }
  }
}
