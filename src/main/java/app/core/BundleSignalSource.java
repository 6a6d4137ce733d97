package app.core;

import android.os.Bundle;

/**
 * Supplies a bundle signal only when a config value is set.
 */
public final class BundleSignalSource implements SignalSource<Callback5<Bundle>> {
  public final SignalConfig config;

  @Override
  public final ListenableFuture<Callback5<Bundle>> getSignals() {
    SignalConfig config = this.config;
    // A null config, null value or empty value gives an immediate null result rather than a
    // failure.
    if (config != null && config.configValue != null && !config.configValue.isEmpty()) {
      BundleSignalCallback callback = new BundleSignalCallback(this);
      return TaskUtils.immediate(callback);
    }
    return TaskUtils.immediate(null);
  }

  public BundleSignalSource(SignalConfig config) {
    this.config = config;
  }
}
