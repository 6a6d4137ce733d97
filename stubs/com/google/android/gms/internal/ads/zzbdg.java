// Stand-in for the ads SDK's ad request parcel.
package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import app.core.AdRequestParcelCreator;

import java.util.List;

/**
 * The SDK's ad request parcel: the fields its creator reads, under the names its readers use (the
 * constructor's parameters say what each holds).
 */
public class zzbdg {
    public static final Parcelable.Creator<zzbdg> CREATOR = new AdRequestParcelCreator();

    public final int coM6;
    public final long COM8;
    public final Bundle lPt4;
    public final int abstract_;
    public final List<String> else_;
    public final boolean cOM7;
    public final int LpT5;
    public final boolean pRn;
    public final String lpT3;
    public final zzbio LPT6;
    public final Location lPt2;
    public final String com6;
    public final Bundle cOm9;
    public final Bundle LPT2;
    public final List<String> cOm6;
    public final String lpT6;
    public final String coM3;
    public final boolean LPt4;
    public final zzbcx COM3;
    public final int lpT8;
    public final String import_;
    public final List<String> lPT9;
    public final int LpT3;
    public final String cOM3;

    public zzbdg(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice,
            int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId,
            zzbio searchAdRequest, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting,
            List<String> categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies,
            zzbcx adInfo, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> neighboringContentUrls,
            int httpTimeoutMillis, String adString) {
        this.coM6 = versionCode;
        this.COM8 = birthday;
        this.lPt4 = extras;
        this.abstract_ = gender;
        this.else_ = keywords;
        this.cOM7 = isTestDevice;
        this.LpT5 = tagForChildDirectedTreatment;
        this.pRn = manualImpressionsEnabled;
        this.lpT3 = publisherProvidedId;
        this.LPT6 = searchAdRequest;
        this.lPt2 = location;
        this.com6 = contentUrl;
        this.cOm9 = networkExtras;
        this.LPT2 = customTargeting;
        this.cOm6 = categoryExclusions;
        this.lpT6 = requestAgent;
        this.coM3 = requestPackage;
        this.LPt4 = isDesignedForFamilies;
        this.COM3 = adInfo;
        this.lpT8 = tagForUnderAgeOfConsent;
        this.import_ = maxAdContentRating;
        this.lPT9 = neighboringContentUrls;
        this.LpT3 = httpTimeoutMillis;
        this.cOM3 = adString;
    }
}
