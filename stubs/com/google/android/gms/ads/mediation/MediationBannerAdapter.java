// Stand-in for the ads SDK's legacy banner mediation adapter interface (com.google.android.gms.ads.mediation, no served jar).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.core.AdEventHandler;
import app.core.AdRequestParams;
import app.core.AdSize;
import app.core.MediationLifecycleAdapter;

/** A legacy adapter that loads a banner and gives its view. */
public interface MediationBannerAdapter extends MediationLifecycleAdapter {
    /**
     * Takes app.core types where the SDK's adapter takes MediationBannerListener and
     * MediationAdRequest.
     */
    void requestBannerAd(Context context, AdEventHandler listener, Bundle serverParameters, AdSize adSize,
                         AdRequestParams request, Bundle mediationExtras);

    View getBannerView();
}
