// Stand-in for the ads SDK's parcelable value zzarw.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A parcelable value of the SDK, built from the parcel it is read from. */
public class zzarw {
    public final Parcel source;

    public zzarw(Parcel source) {
        this.source = source;
    }
}
