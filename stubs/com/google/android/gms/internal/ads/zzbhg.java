// Stand-in for the ads SDK's video options parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** The SDK's video options parcel; it holds no fields, so it writes and reads nothing. */
public class zzbhg implements Parcelable {
    public static final Parcelable.Creator<zzbhg> CREATOR = new Parcelable.Creator<zzbhg>() {
        @Override
        public zzbhg createFromParcel(Parcel source) {
            return new zzbhg();
        }

        @Override
        public zzbhg[] newArray(int size) {
            return new zzbhg[size];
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
