package app.core;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.Objects;

public final class InfoFactory implements Factory {
    public final InstanceProvider<ConfigSource> settingsProvider;
    public final InstanceProvider<zzcgz> configProvider;
    public final InstanceProvider<SyncedConfigStore> tokenProvider;

    // The executor is taken from DirectExecutor, so the first provider is not kept.
    public InfoFactory(InstanceProvider<ListenableExecutorService> executorProvider, InstanceProvider<ConfigSource> settingsProvider, InstanceProvider<zzcgz> configProvider, InstanceProvider<SyncedConfigStore> tokenProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        ListenableExecutorService executor = DirectExecutor.INSTANCE;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        ConfigProvider configProvider = (ConfigProvider) this.settingsProvider; ConfigSource config = configProvider.getConfig();
        ConfigSupplier configSupplier = (ConfigSupplier) this.configProvider; zzcgz configValue = configSupplier.provide();
        StoreProvider storeProvider = (StoreProvider) this.tokenProvider; SyncedConfigStore store = storeProvider.getStore();
        return new InfoLoader(executor, config, configValue, store);
    }
}
