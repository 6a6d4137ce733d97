/*
 * Factory that, on every get call, pulls fresh values from both providers and combines them into a
 * new ServiceConfig2; nothing is cached between calls.
 */
package app.core;

public final class ModelProvider implements Factory {
  public final Provider2<AdSettings> contextProvider;

  public final Provider2<Placeholder5> metricsProvider;

  public ModelProvider(Provider2<AdSettings> contextProvider,
      Provider2<Placeholder5> metricsProvider) {
    this.contextProvider = contextProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public final Object get() {
    AdSettings settings = contextProvider.get();
    Placeholder5 metrics = metricsProvider.get();
    return new ServiceConfig2(settings, metrics);
  }
}
