/*
 * Picks one of two dependencies each time get is called. It asks the config provider for a fresh
 * config source. It returns the primary retry loader when that source has a config and the
 * fallback provider when it has none. The three providers are cast to specific factory classes, so
 * any other Provider2 implementation fails with ClassCastException.
 */
package app.core;

public final class ConditionalProviderSelector implements Factory {
  public final Provider2<ConfigSource> configProvider;
  public final Provider2<ScheduledRetryLoader> primaryRetryTaskProvider;
  public final Provider2<FallbackProvider> fallbackProvider;

  public ConditionalProviderSelector(Provider2<ConfigSource> configProvider,
                              Provider2<ScheduledRetryLoader> primaryRetryTaskProvider,
                              Provider2<FallbackProvider> fallbackProvider) {
    this.configProvider = configProvider;
    this.primaryRetryTaskProvider = primaryRetryTaskProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final Object get() {
    ConfigSource configSource = ((ConfigSourceFactory)this.configProvider).create();
    ScheduledRetryLoader primaryRetryLoader = 
      ((RetryLoaderFactory)this.primaryRetryTaskProvider).get();
    FallbackProvider fallbackProvider1 = 
      ((FallbackFactory)this.fallbackProvider).get();
    if (configSource.getConfig() == null) {
      return fallbackProvider1;
    }
    return primaryRetryLoader;
  }
}
