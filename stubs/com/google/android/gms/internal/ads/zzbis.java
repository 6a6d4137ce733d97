// Stand-in for the ads SDK's video options parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** The SDK's video options parcel; it holds no fields, so it writes and reads nothing. */
public class zzbis implements Parcelable {
    public static final Parcelable.Creator<zzbis> CREATOR = new Parcelable.Creator<zzbis>() {
        @Override
        public zzbis createFromParcel(Parcel source) {
            return new zzbis();
        }

        @Override
        public zzbis[] newArray(int size) {
            return new zzbis[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
