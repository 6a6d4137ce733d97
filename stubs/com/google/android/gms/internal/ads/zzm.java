// Stand-in for the ads SDK's parcelable value zzm.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A parcelable value of the SDK, built from the parcel it is read from. */
public class zzm {
    public final Parcel source;

    public zzm(Parcel source) {
        this.source = source;
    }
}
