// Stand-in for the ads SDK's three-int parcel zzbya.
package com.google.android.gms.internal.ads;

/** The SDK's three-int parcel: the fields its creator reads. */
public class zzbya {
    public final int hitHeight;
    public final int posX;
    public final int posY;

    public zzbya(int hitHeight, int posX, int posY) {
        this.hitHeight = hitHeight;
        this.posX = posX;
        this.posY = posY;
    }
}
