package app.core;

import android.content.pm.PackageInfo;

import java.util.Objects;

/**
 * Builds a new PackageInfoHolder on every get call; no instance is cached.
 */
public final class PackageInfoFactory implements Provider2 {
    public final Provider2<ConfigSource> config;
    public final Provider2<PackageInfo> packageInfo;
    public final Provider2<ComponentHolder> timeSource;

    // The executor source is not stored; the shared executor instance is used instead.
    public PackageInfoFactory(Provider2<ListenableExecutorService> executorSource, Provider2<ConfigSource> configSource,
            Provider2<PackageInfo> packageInfoSource, Provider2<ComponentHolder> componentSource) {
        this.config = configSource;
        this.packageInfo = packageInfoSource;
        this.timeSource = componentSource;
    }

    /**
     * Takes the executor from DirectExecutor.defaultExecutor rather than a source, and casts the config and
     * component sources to concrete provider types, so other implementations fail here with
     * ClassCastException.
     */
    @Override
    public final Object get() {
        ListenableExecutorService instance = DirectExecutor.defaultExecutor;
        // Throws NullPointerException if DirectExecutor.defaultExecutor has not been set before this is
        // called.
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return new PackageInfoHolder(instance, ((ConfigProvider) this.config).getConfig(), packageInfo.get(),
                ((ComponentHolderFactory) this.timeSource).get());
    }
}
