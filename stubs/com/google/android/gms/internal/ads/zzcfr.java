// Stand-in for the ads SDK's signal request parcel zzcfr.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;

/** The SDK's signal request parcel: the fields its creator reads. */
public class zzcfr implements Parcelable {
    public final String adUnitId;
    public final String requestString;
    public final zzbdl adSize;
    public final zzbdg adRequest;

    public zzcfr(String adUnitId, String requestString, zzbdl adSize, zzbdg adRequest) {
        this.adUnitId = adUnitId;
        this.requestString = requestString;
        this.adSize = adSize;
        this.adRequest = adRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields under the ids its creator reads them from. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelReader.beginHeader(dest, 20293);
        ParcelReader.writeString(dest, 1, adUnitId, false);
        ParcelReader.writeString(dest, 2, requestString, false);
        ParcelReader.writeParcelable(dest, 3, adSize, flags, false);
        ParcelReader.writeParcelable(dest, 4, adRequest, flags, false);
        ParcelReader.endHeader(dest, start);
    }
}
