/*
 * Factory that builds a LoggerSource from the direct executor and the current values of three
 * injected providers. Those values are fetched afresh on each get call.
 */
package app.core;

import java.util.Objects;

public final class SignalsFactory implements Factory {
  public final Provider2<AdapterFactory2> gmsProvider;
  public final Provider2<MobileAdsInitializer> adConfigProvider;
  public final Provider2<DeviceInfo> deviceProvider;

  @Override
  public final Object get() {
    ListenableExecutorService executor = DirectExecutor.INSTANCE;
    // The executor is checked before any provider is queried, so a null executor fails without
    // touching them.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    AdapterFactory2 gma = this.gmsProvider.get();
    return new LoggerSource(executor, gma, this.adConfigProvider.get(), this.deviceProvider.get());
  }

  public SignalsFactory(
      Provider2<ListenableExecutorService> executorService,
      Provider2<AdapterFactory2> gma,
      Provider2<MobileAdsInitializer> adConfig,
      Provider2<DeviceInfo> deviceInfo) {
    this.gmsProvider = gma;
    this.adConfigProvider = adConfig;
    this.deviceProvider = deviceInfo;
  }
}
