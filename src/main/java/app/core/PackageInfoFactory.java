package app.core;

import android.content.pm.PackageInfo;

import java.util.Objects;

/**
 * Builds a new PackageInfoHolder on every get call; no instance is cached.
 */
public final class PackageInfoFactory implements Provider2 {
    public final ValueSource<ConfigSource> config;
    public final ValueSource<PackageInfo> packageInfo;
    public final ValueSource<ComponentHolder> timeSource;

    // The executor source is not stored; the shared executor instance is used instead.
    public PackageInfoFactory(ValueSource<TaskExecutorService> executorSource, ValueSource<ConfigSource> configSource,
            ValueSource<PackageInfo> packageInfoSource, ValueSource<ComponentHolder> componentSource) {
        this.config = configSource;
        this.packageInfo = packageInfoSource;
        this.timeSource = componentSource;
    }

    /**
     * Takes the executor from ExecutorHolder rather than a source, and casts the config and
     * component sources to concrete provider types, so other implementations fail here with
     * ClassCastException.
     */
    @Override
    public final Object get() {
        TaskExecutorService instance = ExecutorHolder.instance;
        // Throws NullPointerException if ExecutorHolder.instance has not been set before this is
        // called.
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return new PackageInfoHolder(instance, ((ConfigProvider) this.config).getConfig(), packageInfo.get(),
                ((ComponentHolderProvider) this.timeSource).get());
    }
}
