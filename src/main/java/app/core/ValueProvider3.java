/*
 * Builds a new BundleSignalSource from the config provider's current value on every get, so
 * nothing is cached here.
 */
package app.core;

public final class ValueProvider3 implements Factory {
  public final Provider2<SignalConfig> provider;
  
  @Override
  public final Object get() {
    SignalConfig config = provider.get();
    return new BundleSignalSource(config);
  }
  
  public ValueProvider3(Provider2<SignalConfig> provider) {
    this.provider = provider;
  }
}
