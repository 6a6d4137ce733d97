// Stand-in for the ads SDK's mediation adapter configuration parcel.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The SDK's mediation adapter configuration parcel: an ad format name and its server parameters; it writes and reads nothing. */
public class zzbrv implements Parcelable {
    public static final Parcelable.Creator<zzbrv> CREATOR = new Parcelable.Creator<zzbrv>() {
        @Override
        public zzbrv createFromParcel(Parcel source) {
            return new zzbrv();
        }

        @Override
        public zzbrv[] newArray(int size) {
            return new zzbrv[size];
        }
    };

    /** The ad format name, such as "banner" or "native". */
    public String format;
    /** The server parameters for that format. */
    public Bundle serverParameters;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
