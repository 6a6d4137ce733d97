// Stand-in for the ads SDK's ad value parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import app.core.ResultParcelCreator;

/** The SDK's ad value parcel: version, precision, currency code and value in micros, as its creator reads them. */
public class zzbdn {
    public static final Parcelable.Creator<zzbdn> CREATOR = new ResultParcelCreator();

    public final int firstInt;
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public zzbdn(int firstInt, int precisionType, String currencyCode, long valueMicros) {
        this.firstInt = firstInt;
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
