/*
 * Factory that, on each get, fetches a fresh SetKey and passes it with the shared
 * DirectExecutor.defaultExecutor to SetModule.provideSet.
 */
package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderSet2
implements Factory {
    public final Provider2<SetKey> provider;

    public ProviderSet2(SetModule setModule, Provider2<SetKey> provider, Provider2<Executor> provider2) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SetKey setKey = this.provider.get();
        ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        // Both the executor and the resulting set are null-checked, so a null from either one
        // throws NullPointerException with the same message.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Set set = SetModule.provideSet(setKey, executor);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
