// Stand-in for the ads SDK's ad value parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import app.core.ResultParcelCreator;

/** The SDK's ad value parcel: version, precision, currency code and value in micros, as its creator reads them. */
public class zzbdn {
    public static final Parcelable.Creator<zzbdn> CREATOR = new ResultParcelCreator();

    public final int firstInt;
    public final int COM8;
    public final String lPt4;
    public final long abstract_;

    public zzbdn(int firstInt, int COM8, String lPt4, long abstract_) {
        this.firstInt = firstInt;
        this.COM8 = COM8;
        this.lPt4 = lPt4;
        this.abstract_ = abstract_;
    }
}
