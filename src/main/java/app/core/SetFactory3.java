/*
 * Dependency-injection factory that builds a set from the key provider's value and
 * DirectExecutor's default executor. It fails with NullPointerException if either the executor or
 * the set is null.
 */
package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory3 implements Factory {
  public final Provider<SetKey> keyProvider;

  @Override
  public final Object get() {
    SetKey key = keyProvider.get();
    ListenableExecutorService executor = DirectExecutor.defaultExecutor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    Set set = SetModule.provideSet(key, executor);
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  /**
   * The module and executor provider are accepted but not kept.
   */
  public SetFactory3(SetModule module, Provider<SetKey> keyProvider, Provider<Executor> executorProvider) {
    this.keyProvider = keyProvider;
  }
}
