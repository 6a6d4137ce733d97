/*
 * Produces a set from SetModule.provideSet, using the key from the key provider and
 * DirectExecutor.defaultExecutor. A null executor or a null result throws NullPointerException.
 */
package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory4 implements Factory {
    public final Provider<SetKey> keyProvider;

    @Override
    public final Object get() {
        SetKey key = this.keyProvider.get();
        ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        // The executor comes from the static default; the constructor keeps neither
        // executorProvider nor module.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Set provideSet = SetModule.provideSet(key, executor);
        Objects.requireNonNull(provideSet, "Cannot return null from a non-@Nullable @Provides method");
        return provideSet;
    }

    public SetFactory4(SetModule module, Provider<SetKey> provider, Provider<Executor> executorProvider) {
        this.keyProvider = provider;
    }
}
