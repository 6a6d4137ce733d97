/*
 * Listening executor that forwards every ExecutorService method shown here to one wrapped service.
 * Shutdown and termination state therefore belong to the delegate alone.
 */
package app.core;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceWrapper extends ListeningExecutorBase {
  public final ExecutorService delegate;

  public ExecutorServiceWrapper(ExecutorService executor) {
    // A null executor fails at construction rather than on first use.
    Objects.requireNonNull(executor);
    this.delegate = executor;
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public final boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public final void shutdown() {
    delegate.shutdown();
  }

  @Override
  public final List<Runnable> shutdownNow() {
    return delegate.shutdownNow();
  }

  @Override
  public final String toString() {
    // Appends the delegate's own string form in brackets after the base description.
    return super.toString() + "[" + delegate + "]";
  }
}
