// Stand-in for the ads SDK's ad size parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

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

    /** The height in dp of a banner that fits the display: 32 up to 400 dp high, 50 up to 720 dp, else 90. */
    public static int lPt4(DisplayMetrics metrics) {
        int heightDp = (int) (metrics.heightPixels / metrics.density);
        if (heightDp <= 400) {
            return 32;
        }
        if (heightDp <= 720) {
            return 50;
        }
        return 90;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
