// Stand-in for the ads SDK's search ad request parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** The SDK's search ad request parcel; it holds no fields, so it writes and reads nothing. */
public class zzbio implements Parcelable {
    public static final Parcelable.Creator<zzbio> CREATOR = new Parcelable.Creator<zzbio>() {
        @Override
        public zzbio createFromParcel(Parcel source) {
            return new zzbio();
        }

        @Override
        public zzbio[] newArray(int size) {
            return new zzbio[size];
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
