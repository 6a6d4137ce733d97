// Stand-in for the ads SDK's parcelable value zzavh.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A parcelable value of the SDK, built from the parcel it is read from. */
public class zzavh {
    public final Parcel source;

    public zzavh(Parcel source) {
        this.source = source;
    }
}
