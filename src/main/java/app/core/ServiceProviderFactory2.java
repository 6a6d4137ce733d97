/*
 * Builds a new ServiceProvider2 on every get, pulling the context, settings store and bridge from
 * their providers at call time rather than at construction.
 */
package app.core;

import android.content.Context;

public final class ServiceProviderFactory2 implements Factory {
  public final Provider2<Context> contextProvider;
  public final Provider2<SettingsStore> settingsProvider;
  public final Provider2<AdFirebaseBridge> bridgeProvider;

  public ServiceProviderFactory2(Provider2<Context> contextProvider,
      Provider2<SettingsStore> settingsProvider, Provider2<AdFirebaseBridge> bridgeProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public Object get() {
    return new ServiceProvider2(contextProvider.get(),
        settingsProvider.get(), bridgeProvider.get());
  }
}
