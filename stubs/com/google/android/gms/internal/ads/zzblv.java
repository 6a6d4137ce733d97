// Stand-in for the ads SDK's native ad options parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.AdOptionsConfig;

/**
 * The SDK's native ad options parcel: the options it is made from and its video options. Neither
 * has a parcel form, so it writes nothing, and one read from a parcel holds no options.
 */
public class zzblv implements Parcelable {
    public static final Parcelable.Creator<zzblv> CREATOR = new Parcelable.Creator<zzblv>() {
        @Override
        public zzblv createFromParcel(Parcel source) {
            return new zzblv(null);
        }

        @Override
        public zzblv[] newArray(int size) {
            return new zzblv[size];
        }
    };

    public final AdOptionsConfig options;
    public zzbis videoOptions;

    public zzblv(AdOptionsConfig options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
