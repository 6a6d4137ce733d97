/*
 * Starts each supplied task in the set's iteration order and keeps its future in a list.
 * TaskUtils.allAsList combines that list into one future. FutureCallback then transforms the
 * combined result on the given executor, using both the futures and args.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Starts every task of a set and combines their futures into one result.
 */
public final class ParallelTaskRunner<T> {
  public final Executor executor;
  public final Set<SignalSupplier<? extends Callback5<T>>> tasks;

  public ParallelTaskRunner(Executor executor_, Set<SignalSupplier<? extends Callback5<T>>> tasks_) {
    this.executor = executor_;
    this.tasks = tasks_;
  }

  public final ListenableFuture<T> runAll(final T args) {
    // Start every task and collect its future.
    int size = tasks.size();
    final List<ListenableFuture<? extends Callback5<T>>> futures = new ArrayList<>(size);

    for (SignalSupplier<? extends Callback5<T>> task : tasks) {
      ListenableFuture<? extends Callback5<T>> future = task.get();
      // When the flag is on, the start time is taken just after the task starts. A listener on the
      // inline executor receives that time.
      if (FeatureFlags2.ENABLED.get()) {
        long startTime = AppComponents.instance.keyStore.nanoTime();
        future.addListener(new TimedTaskListener(task, startTime), AppExecutors.inlineExecutor);
      }
      futures.add(future);
    }

    return TaskUtils.allAsList(futures).transform(new FutureCallback(futures, args), executor);
  }
}
