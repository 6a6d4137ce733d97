/*
 * Creates a new InfoLoader2 on each get call from a fixed direct executor, a config source, a
 * config value and a synced store. The three stored providers are cast to concrete supplier types
 * and read directly, so other Provider2 implementations fail with ClassCastException.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.Objects;

public final class InfoFactory implements Factory {
    public final Provider2<ConfigSource> settingsProvider;
    public final Provider2<zzcgz> configProvider;
    public final Provider2<SyncedConfigStore> tokenProvider;

    // The executor is taken from DirectExecutor, so the first provider is not kept.
    public InfoFactory(Provider2<ListenableExecutorService> executorProvider, Provider2<ConfigSource> settingsProvider, Provider2<zzcgz> configProvider, Provider2<SyncedConfigStore> tokenProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        ListenableExecutorService executor = DirectExecutor.INSTANCE;
        // The check fails fast with this message if the static executor instance is null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        ConfigProvider configProvider = (ConfigProvider) this.settingsProvider; ConfigSource config = configProvider.getConfig();
        ConfigSupplier configSupplier = (ConfigSupplier) this.configProvider; zzcgz configValue = configSupplier.provide();
        ConfigProvider4 storeProvider = (ConfigProvider4) this.tokenProvider; SyncedConfigStore store = storeProvider.get();
        return new InfoLoader2(executor, config, configValue, store);
    }
}
