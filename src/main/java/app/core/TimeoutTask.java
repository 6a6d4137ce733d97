/*
 * Marks one adapter initialization as timed out when run. Under the shared lock it acts only if
 * the future is still pending: it stores a failed status with the elapsed time and "Timeout.",
 * records a "timeout" event, notifies the dispatcher and completes the future with false, so a
 * second run does nothing.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbrl;

import java.util.Objects;

public final class TimeoutTask implements Runnable {
  public final MobileAdsInitializer owner;
  public final Object lock;
  public final SettableFuture future;
  public final String requestId;
  public final long startTimeMillis;

  @Override
  public final void run() {
    MobileAdsInitializer owner = this.owner;
    Object lock = this.lock;
    SettableFuture future = this.future;
    String requestId = this.requestId;
    long startTimeMillis = this.startTimeMillis;
    Objects.requireNonNull(owner);
    synchronized (lock) {
      if (!future.isDone()) {
        // Elapsed milliseconds since startTimeMillis, narrowed to int for the status; a start of
        // 1,000 and a current reading of 6,000 give 5,000.
        long queryTimeMillis = (long) (AppComponents.instance.keyStore.elapsedRealtime() - startTimeMillis);
        owner.adapterStatuses.put(requestId, new zzbrl(requestId, false, (int) queryTimeMillis, "Timeout."));
        owner.initRunner.recordEvent(requestId, "timeout");
        owner.taskDispatcher.notifyAll(new TimeoutEvent(requestId, "timeout"));
        future.setValue(false);
      }
    }
  }

  public TimeoutTask(MobileAdsInitializer owner, Object lock, SettableFuture future, String requestId, long startTimeMillis) {
    this.owner = owner;
    this.lock = lock;
    this.future = future;
    this.requestId = requestId;
    this.startTimeMillis = startTimeMillis;
  }
}
