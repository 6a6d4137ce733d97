/*
 * Factory that builds a ParallelTaskRunner over the set of signal suppliers taken from the set
 * provider.
 */
package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProviderFactory<T> implements Factory {
    public final Provider2<Executor> executor;
    public final Provider2<Set<SignalSupplier<? extends Callback5<T>>>> setProvider;

    public SetProviderFactory(Provider2<Executor> executor, Provider2<Set<SignalSupplier<? extends Callback5<T>>>> setProvider) {
        this.executor = executor;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        // The runner gets DirectExecutor.INSTANCE, so its work runs on the calling thread. The set
        // provider must be a CombinedSetSupplier, or the cast fails.
        return new ParallelTaskRunner<T>(Objects.requireNonNull(DirectExecutor.INSTANCE, "Cannot return null from a non-@Nullable @Provides method"), ((CombinedSetSupplier) this.setProvider).get());
    }
}
