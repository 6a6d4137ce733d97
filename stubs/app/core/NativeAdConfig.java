// Stand-in for the ads SDK's mediation native ad configuration.
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzblv;

/** What an adapter is given to load a native ad, with the native ad options. */
public class NativeAdConfig extends MediationAdConfig {
    public final zzblv nativeAdOptions;

    public NativeAdConfig(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
                          boolean isTestRequest, Location location, int taggedForChildDirectedTreatment,
                          int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark,
                          zzblv nativeAdOptions) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
        this.nativeAdOptions = nativeAdOptions;
    }
}
