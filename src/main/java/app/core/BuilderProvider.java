/*
 * Assembles a new ScreenBuilder on every get() call from seven injected providers. Only the config
 * provider is queried through get(). The others are cast to concrete provider classes and their
 * stored instance is read directly, so each must be of exactly that class or get() fails with
 * ClassCastException.
 */
package app.core;

import android.view.ViewGroup;

public final class BuilderProvider implements app.core.Factory<ScreenBuilder> {
    public final Provider2<ConfigHolder3> configProvider;
    public final Provider2<AdLoadContext> adLoadContextProvider;
    public final Provider2<ClockHolder> clockProvider;
    public final Provider2<TaskHolder2> taskProvider;
    public final Provider2<RecordHolder> recordProvider;
    public final Provider2<Scheduler3> schedulerProvider;
    public final Provider2<ViewGroup> viewGroupProvider;

    public BuilderProvider(Provider2<ConfigHolder3> provider, Provider2<AdLoadContext> provider2, Provider2<ClockHolder> provider3, Provider2<TaskHolder2> provider4, Provider2<RecordHolder> provider5, Provider2<Scheduler3> provider6, Provider2<ViewGroup> provider7) {
        this.configProvider = provider;
        this.adLoadContextProvider = provider2;
        this.clockProvider = provider3;
        this.taskProvider = provider4;
        this.recordProvider = provider5;
        this.schedulerProvider = provider6;
        this.viewGroupProvider = provider7;
    }

    @Override
    public final ScreenBuilder get() {
        ConfigHolder3 cr = this.configProvider.get();

        // Calls createAdLoadContext on each get() rather than reading a stored field like the
        // other providers.
        app.core.AdLoadContext f = ((app.core.AdLoadContextProvider) this.adLoadContextProvider).createAdLoadContext();


        ClockHolder j = ((DirectProvider) this.clockProvider).instance;
        TaskHolder2 e = ((ProviderWrapper4) this.taskProvider).delegate;

        app.core.RecordHolder mc = ((RecordProvider) this.recordProvider).instance;


        // The scheduler and view group are read two levels deep, through each provider's holder
        // object.
        Scheduler3 j1 = ((SchedulerProvider3) this.schedulerProvider).holder.instance;
        ViewGroup group = ((app.core.FieldSupplier2) this.viewGroupProvider).holder.container;

        return new ScreenBuilder(cr, f, j, e, mc, j1, group);

    }
}
