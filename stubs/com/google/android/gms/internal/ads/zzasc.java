// Stand-in for the ads SDK's parcelable value zzasc.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A parcelable value of the SDK, built from the parcel it is read from. */
public class zzasc {
    public final Parcel source;

    public zzasc(Parcel source) {
        this.source = source;
    }
}
