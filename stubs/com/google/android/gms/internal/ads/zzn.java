// Stand-in for the ads SDK's parcelable value zzn.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A parcelable value of the SDK, built from the parcel it is read from. */
public class zzn {
    public final Parcel source;

    public zzn(Parcel source) {
        this.source = source;
    }
}
