package app.core;

/**
 * Simple Runnable that tries to obtain the intrinsic lock of a
 * {@code lock} object as a way to emulate a synchronization barrier.
 */
public final class SyncBarrierTask implements Runnable {
  public final GuardedState lock;

  /**
   * The dispatcher argument is not stored or used.
   */
  public SyncBarrierTask(EventDispatcher3 eventDispatcher2, GuardedState lock) {
    this.lock = lock;
  }

  @Override
  public void run() {
    // Returns only once every earlier holder of this lock has released it, so queuing this task
    // waits for them.
    synchronized (lock) {
      // Acquire and release
    }
  }

 }
