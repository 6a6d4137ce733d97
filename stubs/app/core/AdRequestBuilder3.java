// Stand-in for the ads SDK's builder of an interstitial ad manager's component.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdl;

/** Collects the context, ad size and ad unit of an interstitial ad manager and builds its component. */
public class AdRequestBuilder3 {
    public Context context;
    public zzbdl requestParcel;
    public String adUnitId;

    public InterstitialComponent build() {
        return new InterstitialComponent(new InterstitialAdFactory(context, requestParcel, adUnitId));
    }
}
