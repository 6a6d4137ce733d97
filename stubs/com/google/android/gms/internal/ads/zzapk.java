// Stand-in for the ads SDK's parcelable value zzapk.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A parcelable value of the SDK, built from the parcel it is read from. */
public class zzapk {
    public final Parcel source;

    public zzapk(Parcel source) {
        this.source = source;
    }
}
