/*
 * Supplies a Set by passing the provided Config and the shared DirectExecutor default executor to
 * SetModule.provideSet. It fails fast with NullPointerException if either the executor or the
 * resulting set is null.
 */
package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProvidedSetFactory implements Factory {

    public final Provider<Config> configProvider;

    public ProvidedSetFactory(
            SetModule module, Provider<Config> configProvider, Provider<Executor> executorProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // configProvider.get is called again on every get call.
        Config config = configProvider.get();
        ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Set set = SetModule.provideSet(config, executor);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
