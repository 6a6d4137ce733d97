// Stand-in for the ads SDK's signal request parcel zzcfr.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;

/** The SDK's signal request parcel: the fields its creator reads. */
public class zzcfr implements Parcelable {
    public final String str;
    public final String str2;
    public final zzbdl sizeInfo;
    public final zzbdg extraInfo;

    public zzcfr(String str, String str2, zzbdl sizeInfo, zzbdg extraInfo) {
        this.str = str;
        this.str2 = str2;
        this.sizeInfo = sizeInfo;
        this.extraInfo = extraInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields under the ids its creator reads them from. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelReader.beginHeader(dest, 20293);
        ParcelReader.writeString(dest, 1, str, false);
        ParcelReader.writeString(dest, 2, str2, false);
        ParcelReader.writeParcelable(dest, 3, sizeInfo, flags, false);
        ParcelReader.writeParcelable(dest, 4, extraInfo, flags, false);
        ParcelReader.endHeader(dest, start);
    }
}
