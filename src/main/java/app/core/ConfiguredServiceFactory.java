/*
 * Builds a ConfiguredService by pulling one value from each injected provider and passing them to
 * its constructor. Most providers are cast to concrete provider classes and read through those
 * classes' own accessors rather than the generic get. Each provider passed in must therefore be of
 * exactly that class, or get throws ClassCastException. The executor is read from a static
 * default. Each get call builds a new ListenerBroadcaster around the listener set read from the
 * broadcaster provider.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ConfiguredServiceFactory implements Factory<ConfiguredService> {
    public final Provider2<Context> contextProvider;
    public final Provider2<SharedDependency> sharedDependencyProvider;
    public final Provider2<ConfigSource> configSourceProvider;
    public final Provider2<EventDispatcher2> dispatcherProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<zzcgz> adsProvider;
    public final Provider2<ListenerBroadcaster> broadcasterProvider;
    public final Provider2<String> stringProvider;

    /**
     * The argument order differs from the field declaration order, so callers must pass providers
     * in this positional order. The fourth argument, named provider, becomes the config source
     * provider.
     */
    public ConfiguredServiceFactory(Provider2<SharedDependency> sharedDependencyProvider, Provider2<Context> contextProvider, Provider2<zzcgz> adsProvider, Provider2<ConfigSource> provider, Provider2<Executor> executorProvider, Provider2<String> stringProvider, Provider2<EventDispatcher2> dispatcherProvider, Provider2<ListenerBroadcaster> broadcasterProvider) {
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.contextProvider = contextProvider;
        this.adsProvider = adsProvider;
        this.configSourceProvider = provider;
        this.executorProvider = executorProvider;
        this.stringProvider = stringProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.broadcasterProvider = broadcasterProvider;
    }

    @Override
    public final ConfiguredService get() {
        SharedDependency sharedDependency = this.sharedDependencyProvider.get();
        // Each cast here and below assumes a specific provider class; passing any other Provider2
        // implementation fails at get time rather than at construction.
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        zzcgz versionInfo = ((ConfigSupplier) this.adsProvider).provide();
        ConfigSource configSource = ((ConfigProvider) this.configSourceProvider).getConfig();
        // The executor comes from DirectExecutor's static default. If that static is still null,
        // requireNonNull throws NullPointerException with this message before the service is
        // built.
        ListenableExecutorService executor = DirectExecutor.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        String name = this.stringProvider.get();
        EventDispatcher2 dispatcher = ((EventDispatcherFactory) this.dispatcherProvider).get();
        // The listener set is reached through the broadcaster factory's supplier, and a new
        // ListenerBroadcaster wraps it on every call, so two ConfiguredService instances never
        // share a broadcaster object.
        Set set = ((CombinedSetSupplier) ((ListenerBroadcasterFactory) this.broadcasterProvider).listeners).get();
        ListenerBroadcaster broadcaster = new ListenerBroadcaster(set);
        // The constructor arguments are positional and must follow ConfiguredService's parameter
        // order.
        return new ConfiguredService(sharedDependency, context, versionInfo, configSource, executor, name, dispatcher, broadcaster);
    }
}
