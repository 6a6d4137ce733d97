// Stand-in for the ads SDK's packed data parcel zzfkb.
package com.google.android.gms.internal.ads;

/** The SDK's packed data parcel: the fields its creator reads. */
public class zzfkb {
    public final int field1;
    public final byte[] payload;
    public final int field3;

    public zzfkb(int field1, byte[] payload, int field3) {
        this.field1 = field1;
        this.payload = payload;
        this.field3 = field3;
    }
}
