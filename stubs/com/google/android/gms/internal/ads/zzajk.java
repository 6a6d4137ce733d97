// Stand-in for the ads SDK's ID3 frame parcel zzajk.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** A ID3 frame parcel of the SDK, built from the parcel it is read from. */
public class zzajk {
    public final Parcel source;

    public zzajk(Parcel source) {
        this.source = source;
    }
}
