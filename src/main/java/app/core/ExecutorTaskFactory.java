/*
 * Holds a list of source futures and a cancel flag, and turns each submitted callable and executor
 * into a CombinedTaskFuture over those same sources, so every submit shares them.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

@SuppressWarnings("FutureReturnValueIgnored")
public final class ExecutorTaskFactory<T> {

  public final boolean allowCancel;
  public final ImmutableList<ListenableFuture<? extends T>> sourceFuture;

  public ExecutorTaskFactory(
          boolean allowCancel, ImmutableList<ListenableFuture<? extends T>> sourceFuture) {
    this.allowCancel = allowCancel;
    this.sourceFuture = sourceFuture;
  }

  public final <C> ListenableFuture<C> submit(Callable<C> callable, Executor executor) {
    return new CombinedTaskFuture<>(sourceFuture, allowCancel, executor, callable);
  }
}
