// Stand-in for the ads SDK's feature parcel zzbim.
package com.google.android.gms.internal.ads;

/** The SDK's feature parcel: the fields its creator reads. */
public class zzbim {
    public final int firstInt;
    public final int secondInt;

    public zzbim(int firstInt, int secondInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
