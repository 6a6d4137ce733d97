// Stand-in for the ads SDK's instream ad options parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** The SDK's instream ad options parcel; it holds no fields, so it writes and reads nothing. */
public class zzbrx implements Parcelable {
    public static final Parcelable.Creator<zzbrx> CREATOR = new Parcelable.Creator<zzbrx>() {
        @Override
        public zzbrx createFromParcel(Parcel source) {
            return new zzbrx();
        }

        @Override
        public zzbrx[] newArray(int size) {
            return new zzbrx[size];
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
