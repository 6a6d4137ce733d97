// Stand-in for the ads SDK's app event parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import app.core.ResultParcelCreator;

/** The SDK's app event parcel: the fields its creator reads. */
public class zzbdn {
    public static final Parcelable.Creator<zzbdn> CREATOR = new ResultParcelCreator();

    public final int firstInt;
    public final int secondInt;
    public final String stringValue;
    public final long longValue;

    public zzbdn(int firstInt, int secondInt, String stringValue, long longValue) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.stringValue = stringValue;
        this.longValue = longValue;
    }
}
