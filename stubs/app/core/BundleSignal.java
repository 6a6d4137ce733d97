// Stand-in for the ads SDK's stored-bundle signal (not in the first commit).
package app.core;

import android.os.Bundle;

/** Holds the bundle of stored values read for a request. */
public final class BundleSignal {
    public final Bundle bundle;

    public BundleSignal(Bundle bundle) {
        this.bundle = bundle;
    }
}
