/*
 * Produces a future that is already complete: it holds a SchemaBundleWriter when the config has a
 * non-empty schema, and holds null otherwise.
 */
package app.core;

import android.os.Bundle;

public final class BundleSignalSource implements SignalSource<Callback5<Bundle>> {
  public final SignalConfig config;

  @Override
  public final ListenableFuture<Callback5<Bundle>> produce() {
    SignalConfig config = this.config;
    // A null config, a null schema or an empty schema all yield a null result rather than an
    // error.
    if (config != null && config.schema != null && !config.schema.isEmpty()) {
      SchemaBundleWriter callback = new SchemaBundleWriter(this);
      return TaskUtils.immediateFuture(callback);
    }
    return TaskUtils.immediateFuture(null);
  }

  public BundleSignalSource(SignalConfig config) {
    this.config = config;
  }
}
