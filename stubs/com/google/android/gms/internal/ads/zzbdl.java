// Stand-in for the ads SDK's ad size parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** The SDK's ad size parcel; it holds no fields, so it writes and reads nothing. */
public class zzbdl implements Parcelable {
    public static final Parcelable.Creator<zzbdl> CREATOR = new Parcelable.Creator<zzbdl>() {
        @Override
        public zzbdl createFromParcel(Parcel source) {
            return new zzbdl();
        }

        @Override
        public zzbdl[] newArray(int size) {
            return new zzbdl[size];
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
