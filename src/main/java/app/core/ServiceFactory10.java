/*
 * Supplier that builds an ad renderer from four injected suppliers, picking the implementation by
 * the running Android API level.
 */
package app.core;

import android.content.Context;
import android.os.Build;

public final class ServiceFactory10 implements Supplier {
  public final Supplier<Context> contextProvider;
  public final Supplier<AppConfig> configProvider;
  public final Supplier<DeviceInfo2> clientProvider;
  public final Supplier<NetworkConfig> networkProvider;

  public ServiceFactory10(
      Supplier<Context> contextSupplier,
      Supplier<AppConfig> configSupplier,
      Supplier<DeviceInfo2> clientSupplier,
      Supplier<NetworkConfig> networkConfigSupplier) {
    this.contextProvider = contextSupplier;
    this.configProvider = configSupplier;
    this.clientProvider = clientSupplier;
    this.networkProvider = networkConfigSupplier;
  }

  @Override
  public Object get() {
    // Each get calls all four suppliers, even though ModernAdRenderer takes no NetworkConfig. Each
    // call builds a new renderer.
    Context context = contextProvider.get();
    AppConfig config = configProvider.get();
    DeviceInfo2 client = clientProvider.get();
    NetworkConfig networkConfig = networkProvider.get();
    // API 21 and newer use the modern implementation, older devices the legacy one.
    return Build.VERSION.SDK_INT >= 21
        ? new ModernAdRenderer(context, config, client)
        : new LegacyAdRenderer(context, config, networkConfig, client);
  }
}
