/*
 * Factory whose get builds a set through SetModule from the SetKey supplied by the provider and
 * the shared DirectExecutor default executor.
 */
package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider8 implements Factory {
  public final Provider2<SetKey> provider;
  public SetProvider8(SetModule setModule,
      Provider2<SetKey> provider,
      Provider2<Executor> defaultExecutor) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    SetKey setKey = provider.get();
    ListenableExecutorService listenableExecutorService = DirectExecutor.defaultExecutor;
    // Both this check and the one after the set is built throw NullPointerException with the given
    // message when the value is null.
    Objects.requireNonNull(listenableExecutorService,
        "Cannot return null from a non-@Nullable @Provides method");
    Set set = SetModule.provideSet(setKey, listenableExecutorService);
    Objects.requireNonNull(set,
        "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
