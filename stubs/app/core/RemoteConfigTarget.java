// Stand-in for the ads SDK's listener that takes a remote configuration.
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

/** A listener that is given a remote configuration. */
public interface RemoteConfigTarget {
    void applyConfig(zzbdn config);
}
