// Stand-in for the ads SDK's factory of an interstitial ad manager.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdl;

/** Makes the interstitial ad manager for a context, ad size and ad unit, with its own loader, listener state and event relay. */
public class InterstitialAdFactory {
    public final Context context;
    public final zzbdl adSize;
    public final String adUnitId;

    public InterstitialAdFactory(Context context, zzbdl adSize, String adUnitId) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    public RewardedAdImpl create() {
        return new RewardedAdImpl(context, adSize, adUnitId, new InterstitialLoader(), new AdListenerState(), new AdEventRelay());
    }
}
