package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new AdRequestFactory on each get call.
 */
public final class DependencyFactory implements Factory<AdRequestFactory> {
    public final Provider2<Context> contextProvider;
    public final Provider2<ImageCache> loaderProvider;
    public final Provider2<TouchListenerHolder> clientProvider;
    public final Provider2<zzcgz> adConfigProvider;
    public final Provider2<DependencyBundle> bundleProvider;
    public final Provider2<AdSettings> settingsProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<ConfigSource> configProvider;
    public final Provider2<Coordinator> coordinatorProvider;
    public final Provider2<ClockSource> clockProvider;
    public final Provider2<ScheduledExecutorService> schedulerProvider;
    public final Provider2<ContextSource> contextSourceProvider;
    public final Provider2<ExecutorSource> executorSourceProvider;
    public final Provider2<SettingsSource> settingsSourceProvider;
    public final Provider2<DatabaseUtils> databaseUtilsProvider;
    public final Provider2<DataHolder> dataHolderProvider;

    /**
     * The argument order must match the AdRequestFactory constructor exactly, because several
     * values share broad types and a swap could still compile. adConfigProvider must be a
     * ConfigSupplier and configProvider a ConfigProvider, or the casts throw
     * ClassCastException. The bundle comes from ComponentFactory4 and the executor from
     * ExecutorHolder rather than from their providers. A null ExecutorHolder.executor throws
     * NullPointerException with the quoted message instead of passing null on. Every other
     * provider is asked again on each call, so whatever those providers return is used anew each
     * time.
     */
    @Override
    public final AdRequestFactory get() {
        return new AdRequestFactory(
                contextProvider.get(),
                loaderProvider.get(),
                clientProvider.get(),
                ((ConfigSupplier) adConfigProvider).provide(),
                ComponentFactory4.createDefaults(),
                settingsProvider.get(),
                Objects.requireNonNull(DirectExecutor.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method"),
                ((ConfigProvider) configProvider).getConfig(),
                coordinatorProvider.get(),
                clockProvider.get(), schedulerProvider.get(),
                contextSourceProvider.get(),
                executorSourceProvider.get(),
                settingsSourceProvider.get(),
                databaseUtilsProvider.get(),
                dataHolderProvider.get());
    }

    /**
     * Only stores the sixteen providers. None is called until get runs, so a provider can be wired
     * in before its own dependencies are ready.
     */
    public DependencyFactory(Provider2<Context> context, Provider2<ImageCache> loader, Provider2<TouchListenerHolder> client, Provider2<zzcgz> conf, Provider2<DependencyBundle> bun, Provider2<AdSettings> adset, Provider2<Executor> exec,
                             Provider2<ConfigSource> config, Provider2<Coordinator> coord, Provider2<ClockSource> clock, Provider2<ScheduledExecutorService> schedule, Provider2<ContextSource> contsrc, Provider2<ExecutorSource> execsrc,
                             Provider2<SettingsSource> setsrc, Provider2<DatabaseUtils> dbutil, Provider2<DataHolder> holder){
        contextProvider = context;
        loaderProvider = loader;
        clientProvider = client;
        adConfigProvider = conf;
        bundleProvider = bun;
        settingsProvider = adset;
        executorProvider = exec;
        configProvider = config;
        coordinatorProvider = coord;
        clockProvider = clock;
        schedulerProvider = schedule;
        contextSourceProvider = contsrc;
        executorSourceProvider = execsrc;
        settingsSourceProvider = setsrc;
        databaseUtilsProvider = dbutil;
        dataHolderProvider = holder;
    }
}
