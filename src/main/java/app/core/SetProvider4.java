/*
 * Builds a listener set on each get call. It takes a ServiceListener from the provider and pairs
 * it with the static DirectExecutor default executor through ListenerModule.provideListenerSet.
 */
package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider4 implements Factory {
    public final Provider2<ServiceListener> provider;


    @Override
    public final Object get() {
        ServiceListener listener = provider.get();
        ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        // A null executor or set throws NullPointerException with this message, because these
        // provides methods may not return null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Set set = ListenerModule.provideListenerSet(listener, executor);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public SetProvider4(ListenerModule module, Provider2<ServiceListener> provider, Provider2<Executor> provider2) {
        this.provider = provider;
    }
}
