/*
 * Supplies the set of signal bindings. It takes a SignalComponent from the injected provider and
 * pairs it with the direct executor. The result is a one-element set only when both the
 * signalsEnabled and signalSetEnabled flags are on; otherwise it is an empty set.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AnalyticsSetProvider implements Factory
{
    public final Provider2<SignalComponent> provider;
    
    @Override
    public final Object get() {
        final SignalComponent component = this.provider.get();
        final Executor executor = DirectExecutor.INSTANCE;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return moduleName(component, executor);
    }
    
    private static Set moduleName(final SignalComponent component, final Executor executor) {
        Set<Binding> set;
        // The flags are read from the global settings on each call, so the result can change from
        // one get to the next.
        if (AppSettings2.instance.flags.get(Flags.signalsEnabled)) {
            if (AppSettings2.instance.flags.get(Flags.signalSetEnabled)) {
                set = Collections.singleton(new Binding<>(component, executor));
            }
            else {
                set = Collections.emptySet();
            }
        }
        else {
            set = Collections.emptySet();
        }
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
    
    public AnalyticsSetProvider(final Provider2<SignalComponent> provider, final Provider2<Executor> provider2) {
        this.provider = provider;
    }
}
