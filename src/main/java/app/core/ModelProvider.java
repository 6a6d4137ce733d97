package app.core;

public final class ModelProvider implements Factory {
  public final Provider2<AdSettings> contextProvider;

  public final Provider2<MetricsSource> metricsProvider;

  public ModelProvider(Provider2<AdSettings> contextProvider,
      Provider2<MetricsSource> metricsProvider) {
    this.contextProvider = contextProvider;
    this.metricsProvider = metricsProvider;
  }

  /**
   * Each call fetches from both providers again and builds a new ServiceConfig2, so nothing is
   * cached.
   */
  @Override
  public final Object get() {
    AdSettings settings = contextProvider.get();
    MetricsSource metrics = metricsProvider.get();
    return new ServiceConfig2(settings, metrics);
  }
}
