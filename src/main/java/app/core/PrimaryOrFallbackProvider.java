/*
 * A Factory whose get() yields a Binding on the direct executor.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PrimaryOrFallbackProvider implements Factory {


    public final Provider2<ClickListener> primary;
    public final Provider2<CsiReporter> fallback;

    public PrimaryOrFallbackProvider(Provider2<ClickListener> primary, Provider2<Executor> executor, Provider2<CsiReporter> fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    public final Object get() {
        ClickListener local = this.primary.get();
        ListenableExecutorService executor = DirectExecutor.INSTANCE;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        CsiReporter reporter = this.fallback.get();

        // The csiEnabled flag is read on every get(). When it is set, the Binding wraps the
        // CsiReporter; otherwise it wraps the ClickListener. Both providers are called before the
        // choice is made.
        return AppSettings2.settings.flags.get(Flags.csiEnabled) ? new Binding<>(reporter, executor) : new Binding<>(local, executor);
    }
}
