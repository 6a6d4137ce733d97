package app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

/**
 * Runs a delayed task that can be cancelled and later scheduled again with its remaining delay.
 */
public final class DelayedTaskScheduler implements ScheduledTask {
  public final ScheduledExecutorService executor;
  public final MonotonicClock clock;

  // Time at which the scheduled task is due to run.
  @GuardedBy("this")
  public long scheduledAtMillis = -1;

  // Delay that was left when the task was cancelled; -1 if nothing was pending.
  @GuardedBy("this")
  public long remainingMillis = -1;

  @GuardedBy("this")
  public Runnable task = null;

  @GuardedBy("this")
  public boolean paused = false;

  @GuardedBy("this")
  public ScheduledFuture<?> pendingTask;

  public DelayedTaskScheduler(ScheduledExecutorService executor, MonotonicClock clock) {
    this.executor = executor;
    this.clock = clock;
    AppComponents.instance.fileOps.register(this);
  }

  /**
   * {@code false} cancels a pending task and keeps its remaining delay;
   * {@code true} schedules the cancelled task again with that delay.
   */
  @Override
  public final void execute(boolean active) {
    // Pausing twice is a no-op; the remaining delay is captured only if the task had not yet run.
    if (!active) {
      synchronized(this) {
        if (!this.paused) {
          if (pendingTask != null && !pendingTask.isDone()) {
            pendingTask.cancel(true);
            // Can be zero or negative if the due time has already passed, and resuming then skips
            // rescheduling.
            remainingMillis = scheduledAtMillis - clock.elapsedRealtime();
          } else {
            remainingMillis = -1;
          }
          this.paused = true;
        }
      }
    } else {
      synchronized(this) {
        if (this.paused) {
          // Reschedules only a task this class cancelled, so a task that finished before the pause
          // is never run again.
          if (remainingMillis > 0) {
            if (pendingTask != null && pendingTask.isCancelled()) {
              scheduledAtMillis = clock.elapsedRealtime() + remainingMillis;
              pendingTask =  executor.schedule(task, remainingMillis, TimeUnit.MILLISECONDS);
            }
          }
          this.paused = false;
        }
      }
    }
  }

  /**
   * Replaces the tracked task without cancelling any earlier pending one.
   */
  public final synchronized void scheduleAfter(int delayInMilliseconds, Runnable runnable) {
    task = runnable;
    long delay = delayInMilliseconds;
    scheduledAtMillis = clock.elapsedRealtime() + delay;
    pendingTask =  executor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
  }
}
