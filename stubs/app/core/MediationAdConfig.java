// Stand-in for the ads SDK's mediation ad configuration.
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** What an adapter is given to load an ad: its context, parameters, extras and the request's settings. */
public class MediationAdConfig {
    public final Context context;
    public final String bidResponse;
    public final Bundle serverParameters;
    public final Bundle mediationExtras;
    public final boolean isTestRequest;
    public final Location location;
    public final int taggedForChildDirectedTreatment;
    public final int taggedForUnderAgeTreatment;
    public final String maxAdContentRating;
    public final String watermark;

    public MediationAdConfig(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
                             boolean isTestRequest, Location location, int taggedForChildDirectedTreatment,
                             int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.isTestRequest = isTestRequest;
        this.location = location;
        this.taggedForChildDirectedTreatment = taggedForChildDirectedTreatment;
        this.taggedForUnderAgeTreatment = taggedForUnderAgeTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.watermark = watermark;
    }
}
