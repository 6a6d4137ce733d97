/*
 * Returns a one-element set binding the EventMonitor from its provider to the direct executor.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;

public final class SingletonSetProvider implements Factory {
    public final Provider2<EventMonitor> provider;

    public SingletonSetProvider(ModuleConfig moduleConfig, Provider2<EventMonitor> provider2) {
        this.provider = provider2;
    }

    @Override // app.core.Factory
    public final Object get() {
        // The provider is queried on every get, so each call builds a new set.
        return Objects.requireNonNull(Collections.singleton(new Binding<>(this.provider.get(), DirectExecutor.INSTANCE)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
