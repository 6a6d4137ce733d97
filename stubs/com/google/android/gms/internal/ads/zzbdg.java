// Stand-in for the ads SDK's ad request parcel.
package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.AdRequestParcelCreator;
import app.core.ParcelReader;

import java.util.List;

/**
 * The SDK's ad request parcel: the fields its creator reads, under the names its readers use (the
 * constructor's parameters say what each holds).
 */
public class zzbdg implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields under the ids its creator reads them from. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelReader.beginHeader(dest, 20293);
        ParcelReader.writeInt(dest, 1, coM6);
        ParcelReader.writeLong(dest, 2, COM8);
        ParcelReader.writeBundle(dest, 3, lPt4, false);
        ParcelReader.writeInt(dest, 4, abstract_);
        ParcelReader.writeStringList(dest, 5, else_, false);
        ParcelReader.writeBoolean(dest, 6, cOM7);
        ParcelReader.writeInt(dest, 7, LpT5);
        ParcelReader.writeBoolean(dest, 8, pRn);
        ParcelReader.writeString(dest, 9, lpT3, false);
        ParcelReader.writeParcelable(dest, 10, LPT6, flags, false);
        ParcelReader.writeParcelable(dest, 11, lPt2, flags, false);
        ParcelReader.writeString(dest, 12, com6, false);
        ParcelReader.writeBundle(dest, 13, cOm9, false);
        ParcelReader.writeBundle(dest, 14, LPT2, false);
        ParcelReader.writeStringList(dest, 15, cOm6, false);
        ParcelReader.writeString(dest, 16, lpT6, false);
        ParcelReader.writeString(dest, 17, coM3, false);
        ParcelReader.writeBoolean(dest, 18, LPt4);
        ParcelReader.writeParcelable(dest, 19, COM3, flags, false);
        ParcelReader.writeInt(dest, 20, lpT8);
        ParcelReader.writeString(dest, 21, import_, false);
        ParcelReader.writeStringList(dest, 22, lPT9, false);
        ParcelReader.writeInt(dest, 23, LpT3);
        ParcelReader.writeString(dest, 24, cOM3, false);
        ParcelReader.endHeader(dest, start);
    }
}
