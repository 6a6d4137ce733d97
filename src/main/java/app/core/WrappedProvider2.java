package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Factory that builds a new Binding on each get, pairing the inner provider's current config with
 * the shared direct executor.
 */
public final class WrappedProvider2 implements Factory {
  public final Provider2<ServiceConfig2> innerProvider;

  public WrappedProvider2(Provider2<ServiceConfig2> innerProvider, Provider2<Executor> executorProvider) {
    this.innerProvider = innerProvider;
  }

  @Override
  public final Object get() {
    ServiceConfig2 inner = innerProvider.get();
    ListenableExecutorService executor = DirectExecutor.INSTANCE;
    // requireNonNull throws with the given message if the shared executor instance is null.
    return new Binding<>(inner, Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method"));
  }
}
