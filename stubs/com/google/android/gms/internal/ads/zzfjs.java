// Stand-in for the ads SDK's byte blob parcel zzfjs.
package com.google.android.gms.internal.ads;

/** The SDK's byte blob parcel: the fields its creator reads. */
public class zzfjs {
    public final int id;
    public final byte[] blob;

    public zzfjs(int id, byte[] blob) {
        this.id = id;
        this.blob = blob;
    }
}
