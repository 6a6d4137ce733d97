// Stand-in for the ads SDK's adapter response info parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** The SDK's adapter response info parcel; it holds no fields, so it writes and reads nothing. */
public class zzbdp implements Parcelable {
    public static final Parcelable.Creator<zzbdp> CREATOR = new Parcelable.Creator<zzbdp>() {
        @Override
        public zzbdp createFromParcel(Parcel source) {
            return new zzbdp();
        }

        @Override
        public zzbdp[] newArray(int size) {
            return new zzbdp[size];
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
