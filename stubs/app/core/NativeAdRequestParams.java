// Stand-in for the ads SDK's native ad request of the legacy mediation adapters.
package app.core;

import android.location.Location;

import com.google.android.gms.internal.ads.zzblv;

import java.util.Date;
import java.util.List;
import java.util.Set;

/** The targeting of a native ad request, with its native ad options and the requested native ad types. */
public class NativeAdRequestParams extends AdRequestParams {
    public final zzblv nativeAdOptions;
    public final List<String> nativeAdTypes;

    public NativeAdRequestParams(Date birthday, int gender, Set<String> keywords, Location location, boolean isTesting,
                                 int taggedForChildDirectedTreatment, zzblv nativeAdOptions, List<String> nativeAdTypes,
                                 boolean isDesignedForFamilies, String maxAdContentRating) {
        super(birthday, gender, keywords, location, isTesting, taggedForChildDirectedTreatment, isDesignedForFamilies,
                maxAdContentRating);
        this.nativeAdOptions = nativeAdOptions;
        this.nativeAdTypes = nativeAdTypes;
    }
}
