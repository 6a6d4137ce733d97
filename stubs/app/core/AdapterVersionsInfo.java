// Stand-in for the ads SDK's adapter versions signal.
package app.core;

import android.os.Bundle;

/** Holds the bundle of SDK and adapter versions, keyed by adapter class name. */
public final class AdapterVersionsInfo {
    public final Bundle bundle;

    public AdapterVersionsInfo(Bundle bundle) {
        this.bundle = bundle;
    }
}
