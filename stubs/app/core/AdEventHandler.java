// Stand-in for the ads SDK's mediation ad event handler.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Forwards a mediation adapter's ad events to the remote listener; keeps the loaded template ad. */
public class AdEventHandler {
    public RtbLoadCallback remoteListener;
    public CustomTemplateAd templateAd;

    /** Told of an ad error. */
    public void onAdEvent(zzbcz error) {
    }
}
