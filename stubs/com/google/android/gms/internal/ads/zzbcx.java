// Stand-in for the ads SDK's ad info parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** The SDK's ad info parcel: an ad string with its server response; it writes and reads nothing. */
public class zzbcx implements Parcelable {
    /** The ad string. */
    public String adString;
    /** The server response that goes with the ad string. */
    public String serverResponse;

    public static final Parcelable.Creator<zzbcx> CREATOR = new Parcelable.Creator<zzbcx>() {
        @Override
        public zzbcx createFromParcel(Parcel source) {
            return new zzbcx();
        }

        @Override
        public zzbcx[] newArray(int size) {
            return new zzbcx[size];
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
