// Stand-in for the ads SDK's mediation interstitial ad configuration.
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** What an adapter is given to load an interstitial ad. */
public class InterstitialAdConfig extends MediationAdConfig {
    public InterstitialAdConfig(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
                                boolean isTestRequest, Location location, int taggedForChildDirectedTreatment,
                                int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
    }
}
