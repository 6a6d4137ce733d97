// Stand-in for the ads SDK's stored-bundle signal.
package app.core;

import android.os.Bundle;

/** Holds the bundle of stored values read for a request. */
public final class BundleSignal {
    public final Bundle bundle;

    public BundleSignal(Bundle bundle) {
        this.bundle = bundle;
    }
}
