// Stand-in for the ads SDK's ad overlay option parcel.
package com.google.android.gms.internal.ads;

/** The SDK's ad overlay option parcel: the index its creator reads. */
public class zzbdr {
    public final int index;

    public zzbdr(int index) {
        this.index = index;
    }
}
