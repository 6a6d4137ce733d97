// Stand-in for the ads SDK's legacy native mediation adapter interface (com.google.android.gms.ads.mediation, no served jar).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import app.core.AdEventHandler;
import app.core.MediationLifecycleAdapter;
import app.core.NativeAdRequestParams;

/** A legacy adapter that loads a native ad. */
public interface MediationNativeAdapter extends MediationLifecycleAdapter {
    /**
     * Takes app.core types where the SDK takes MediationNativeListener and
     * NativeMediationAdRequest.
     */
    void requestNativeAd(Context context, AdEventHandler listener, Bundle serverParameters,
                         NativeAdRequestParams request, Bundle mediationExtras);
}
