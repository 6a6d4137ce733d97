// Stand-in for the ads SDK's legacy interstitial mediation adapter interface (com.google.android.gms.ads.mediation, no served jar).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import app.core.AdEventHandler;
import app.core.AdRequestParams;
import app.core.MediationLifecycleAdapter;

/** A legacy adapter that loads and shows an interstitial. */
public interface MediationInterstitialAdapter extends MediationLifecycleAdapter {
    /**
     * Takes app.core types where the SDK takes MediationInterstitialListener and
     * MediationAdRequest.
     */
    void requestInterstitialAd(Context context, AdEventHandler listener, Bundle serverParameters,
                               AdRequestParams request, Bundle mediationExtras);

    void showInterstitial();
}
