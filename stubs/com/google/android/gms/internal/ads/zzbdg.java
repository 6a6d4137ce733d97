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

    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final List<String> keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final zzbio searchAdRequest;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List<String> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final zzbcx adInfo;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String adString;

    public zzbdg(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice,
            int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId,
            zzbio searchAdRequest, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting,
            List<String> categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies,
            zzbcx adInfo, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> neighboringContentUrls,
            int httpTimeoutMillis, String adString) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adInfo = adInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields under the ids its creator reads them from. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelReader.beginHeader(dest, 20293);
        ParcelReader.writeInt(dest, 1, versionCode);
        ParcelReader.writeLong(dest, 2, birthday);
        ParcelReader.writeBundle(dest, 3, extras, false);
        ParcelReader.writeInt(dest, 4, gender);
        ParcelReader.writeStringList(dest, 5, keywords, false);
        ParcelReader.writeBoolean(dest, 6, isTestDevice);
        ParcelReader.writeInt(dest, 7, tagForChildDirectedTreatment);
        ParcelReader.writeBoolean(dest, 8, manualImpressionsEnabled);
        ParcelReader.writeString(dest, 9, publisherProvidedId, false);
        ParcelReader.writeParcelable(dest, 10, searchAdRequest, flags, false);
        ParcelReader.writeParcelable(dest, 11, location, flags, false);
        ParcelReader.writeString(dest, 12, contentUrl, false);
        ParcelReader.writeBundle(dest, 13, networkExtras, false);
        ParcelReader.writeBundle(dest, 14, customTargeting, false);
        ParcelReader.writeStringList(dest, 15, categoryExclusions, false);
        ParcelReader.writeString(dest, 16, requestAgent, false);
        ParcelReader.writeString(dest, 17, requestPackage, false);
        ParcelReader.writeBoolean(dest, 18, isDesignedForFamilies);
        ParcelReader.writeParcelable(dest, 19, adInfo, flags, false);
        ParcelReader.writeInt(dest, 20, tagForUnderAgeOfConsent);
        ParcelReader.writeString(dest, 21, maxAdContentRating, false);
        ParcelReader.writeStringList(dest, 22, neighboringContentUrls, false);
        ParcelReader.writeInt(dest, 23, httpTimeoutMillis);
        ParcelReader.writeString(dest, 24, adString, false);
        ParcelReader.endHeader(dest, start);
    }
}
