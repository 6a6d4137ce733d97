package app.core;

import java.util.Map;

/** Supplies an {@link AdLoaderRegistry} built from the provided map of ad loaders. */
public final class AdMapSupplier<AdT> implements Factory {
  public final Provider2<Map<String, AdLoader2<AdT>>> mapProvider;

  public AdMapSupplier(Provider2<Map<String, AdLoader2<AdT>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public Object get() {
    // Expects the provider to be a MapFactory; any other provider fails the cast.
    Map map = ((UnmodifiableMapFactory) mapProvider).get();
    return new AdLoaderRegistry<>(map);
  }
}
