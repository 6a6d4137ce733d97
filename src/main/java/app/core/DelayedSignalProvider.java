/*
 * Produces a future CallResult for a signal request. When the delayedSignalsEnabled flag is off,
 * or the request's adUnitId equals the literal "adUnitId", DefaultCallable.INSTANCE runs on the
 * listening executor. Otherwise a DelayedSignalTask built from this provider, and so able to read
 * all six fields, is submitted through TaskUtils.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedSignalProvider implements SignalSource<CallResult> {

  public final ListenableExecutorService listeningExecutor;
  public final ScheduledExecutorService scheduledExecutor;
  public final String label;
  public final Context context;
  public final ConfigSource request;
  public final AdConfig config;

  @Override
  public final ListenableFuture<CallResult> produce() {
    ConfigFlag<Boolean> flag = Flags.delayedSignalsEnabled;
    // The flag is read on every produce call, so a change applies to the next request;
    // booleanValue unboxes, so a null flag value would throw here.
    if (!AppSettings2.instance.flags.get(flag).booleanValue()) {
      return listeningExecutor.submitCallable(DefaultCallable.INSTANCE);
    }
    if ("adUnitId".equals(request.adUnitId)) {
      return listeningExecutor.submitCallable(DefaultCallable.INSTANCE);
    }
    return TaskUtils.submit(
        new DelayedSignalTask(this), listeningExecutor);
  }

  public DelayedSignalProvider(
      ListenableExecutorService listeningExecutor,
      ScheduledExecutorService scheduledExecutor,
      String label,
      Context context,
      ConfigSource request,
      AdConfig config) {
    this.listeningExecutor = listeningExecutor;
    this.scheduledExecutor = scheduledExecutor;
    this.label = label;
    this.context = context;
    this.request = request;
    this.config = config;
  }

}
