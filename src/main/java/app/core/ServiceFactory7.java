/*
 * Builds a new ServiceImpl on each get call. Only the context comes from calling get. Each other
 * provider is cast to a concrete class, and a field or method on it is read instead.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory7 implements Factory {
  public final Provider<Context> contextProvider;
  public final Provider<ServiceCallbacks> configProvider;
  public final Provider<ConfigSource> helperProvider;
  public final Provider<BannerAdBase> storageProvider;

  @Override
  public final Object get() {
    // If a provider is not of the cast class, or the banner factory's provider is not a
    // SignalProviderFactory, get throws ClassCastException.
    return new ServiceImpl(
            contextProvider.get(),
            ((FieldProvider2)configProvider).source.callbacks,
            ((ConfigProvider)helperProvider).getConfig(),
            ((SignalProviderFactory)((BannerAdViewFactory)storageProvider).provider).get());
  }

  public ServiceFactory7(Provider<Context> contextProvider, Provider<ServiceCallbacks> configProvider,
                         Provider<ConfigSource> helperProvider, Provider<BannerAdBase> storageProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
    this.storageProvider = storageProvider;
  }
}
