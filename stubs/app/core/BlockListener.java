// Stand-in for the ads SDK's listener of an ad's blocked and adapter events.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Told when an ad is blocked, and of its mediation adapter's impression, showing and result. */
public interface BlockListener {
    void reportBlocked();

    void reportAdapterImpression();

    void reportAdapterShown();

    void reportAdapterResult(zzbcz error);
}
