package app.core;

import android.content.Context;

public final class ServiceFactory7 implements Factory {
  public final Provider<Context> contextProvider;
  public final Provider<ServiceCallbacks> configProvider;
  public final Provider<ConfigSource> helperProvider;
  public final Provider<StorageSource> storageProvider;

  @Override
  public final Object get() {
    return new ServiceImpl(
            contextProvider.get(),
            ((FieldProvider3)configProvider).source.callbacks,
            ((ConfigProvider)helperProvider).getConfig(),
            ((SignalProviderFactory)((ProviderFactory7)storageProvider).provider).create());
  }

  public ServiceFactory7(Provider<Context> contextProvider, Provider<ServiceCallbacks> configProvider,
                         Provider<ConfigSource> helperProvider, Provider<StorageSource> storageProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
    this.storageProvider = storageProvider;
  }
}
