package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Binds the event sink to the shared default executor.
 */
public final class ExecutorBoundProvider implements Factory {
  public final Provider2<AdEventSink> source;
  
  /**
   * The executor provider argument is never read; the shared pool is used instead.
   */
  public ExecutorBoundProvider(Provider2<AdEventSink> paramProvider2, Provider2<Executor> paramProvider21) {
    this.source = paramProvider2;
  }
  
  @Override
  public final Object get() {
    AdEventSink sink = this.source.get();
    ListeningExecutor executor = ExecutorPool.DEFAULT_EXECUTOR;
    // Fails fast if the shared pool has not been set.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return new Binding<>(sink, executor);
  }
}
