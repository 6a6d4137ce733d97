/*
 * A Factory that pairs a scheduler source with the shared default executor in a Binding. It uses
 * the secondary source when the USE_SECONDARY_SOURCE flag reads true, and the primary source
 * otherwise.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SchedulerProvider implements Factory {

    public final Provider2<PrimarySource> primaryProvider;
    public final Provider2<SecondarySource> secondaryProvider;

    public SchedulerProvider(Provider2<PrimarySource> primaryProvider, Provider2<Executor> executorProvider, Provider2<SecondarySource> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        // Both sources are fetched before the flag is read, so both providers' get methods run on
        // every call.
        PrimarySource primaryScheduler = this.primaryProvider.get();
        ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        // A null default executor makes get throw NullPointerException with this message.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        SecondarySource secondaryScheduler = this.secondaryProvider.get();
        ConfigFlag<Boolean> useSecondary = Flags.USE_SECONDARY_SOURCE;
        // The flag is read on each get, so a change affects only later calls.
        return AppSettings2.instance.flags.read(useSecondary).booleanValue() ? new Binding<>(secondaryScheduler, executor) : new Binding<>(primaryScheduler, executor);
    }
}
