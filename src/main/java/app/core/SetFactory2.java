/*
 * Factory whose get takes a key from the provider and the shared default executor, and builds a
 * set with SetModule.provideSet. A null executor or a null result raises NullPointerException with
 * the shown message.
 */
package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provides the set built by SetModule from the key provider and the shared executor.
 */
public final class SetFactory2 implements Factory {
  public final Provider2<SetKey> provider;

  @Override
  public Object get() {
    SetKey key = provider.get();
    ListenableExecutorService executor = DirectExecutor.defaultExecutor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    Set result = SetModule.provideSet(key, executor);
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public SetFactory2(SetModule instance, Provider2<SetKey> piiProvider, Provider2<Executor> settingsExecutorProvider) {
    this.provider = piiProvider;
  }
}
