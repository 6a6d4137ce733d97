/*
 * Supplies a new Binding on each get call, pairing the current value from optionalSource with the
 * shared default executor.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorProvider2 implements ObjectFactory {
  public final Provider2<ValueSource> optionalSource;

  public ExecutorProvider2(
      ProviderModule2 module,
      Provider2<ValueSource> optionalSource,
      Provider2<Executor> fallbackExecutorProvider) {
    this.optionalSource = optionalSource;
  }

  @Override
  public final Object get() {
    ValueSource source = optionalSource.get();
    ListenableExecutorService executor = DirectExecutor.defaultExecutor;
    // requireNonNull throws a NullPointerException with this message if the default executor is
    // null, so no Binding is ever built around a null executor.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return new Binding<>(source, executor);
  }
}
