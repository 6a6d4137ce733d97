/*
 * Creates a new Binding on every get call, pairing the TaskSource fetched from the provider at
 * that moment with DirectExecutor.INSTANCE as its executor.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceFactory2 implements Factory {
  public final Provider2<TaskSource> provider;

  public ServiceFactory2(Provider2<TaskSource> provider, Provider2<Executor> executorProvider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    TaskSource source = provider.get();
    ListenableExecutorService executor = DirectExecutor.INSTANCE;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return new Binding<>(source, executor);
  }
}
