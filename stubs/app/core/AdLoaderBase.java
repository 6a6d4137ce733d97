// Stand-in for the ads SDK's base of a loader that loads one ad for a request configuration.
package app.core;

import android.os.Bundle;

/** Loads an ad of type AdT for a request configuration and its extras. */
public abstract class AdLoaderBase<AdT> {
    public abstract ListenableFuture<AdT> load(ConfigSource config, Bundle extras);
}
