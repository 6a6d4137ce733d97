// Stand-in for the ads SDK's three-int parcel zzbya.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import app.core.ThreeIntParcelCreator;

/** The SDK's three-int parcel: the fields its creator reads. */
public class zzbya {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzbya> CREATOR = new ThreeIntParcelCreator();

    public final int hitHeight;
    public final int posX;
    public final int posY;

    public zzbya(int hitHeight, int posX, int posY) {
        this.hitHeight = hitHeight;
        this.posX = posX;
        this.posY = posY;
    }
}
