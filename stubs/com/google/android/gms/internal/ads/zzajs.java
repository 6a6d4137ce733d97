// Stand-in for the ads SDK's metadata entry parcel zzajs.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A metadata entry parcel of the SDK, built from the parcel it is read from. */
public class zzajs {
    public final Parcel source;

    public zzajs(Parcel source) {
        this.source = source;
    }
}
