package app.core;

import android.os.Binder;

/** Runnable that flushes the owner's target and then the pending Binder commands. */
public final class FlushTask implements Runnable {
  public final TaskOwner owner;

  public FlushTask(TaskOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Binder commands are flushed only when a target existed and was flushed.
    if (owner.target != null) {
      owner.target.flush();

      // Flush the calling thread's pending Binder commands
      Binder.flushPendingCommands();
    }
  }
}
