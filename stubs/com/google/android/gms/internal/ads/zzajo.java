// Stand-in for the ads SDK's metadata entry parcel zzajo.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A metadata entry parcel of the SDK, built from the parcel it is read from. */
public class zzajo {
    public final Parcel source;

    public zzajo(Parcel source) {
        this.source = source;
    }
}
