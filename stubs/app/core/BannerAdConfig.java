// Stand-in for the ads SDK's mediation banner ad configuration.
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** What an adapter is given to load a banner or interscroller ad, with the ad's size. */
public class BannerAdConfig extends MediationAdConfig {
    public final AdSize adSize;

    public BannerAdConfig(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
                          boolean isTestRequest, Location location, int taggedForChildDirectedTreatment,
                          int taggedForUnderAgeTreatment, String maxAdContentRating, AdSize adSize, String watermark) {
        super(context, bidResponse, serverParameters, mediationExtras, isTestRequest, location,
                taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
        this.adSize = adSize;
    }
}
