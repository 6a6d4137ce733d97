// Stand-in for the ads SDK's byte blob parcel zzfjs.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import app.core.ParcelableBytesCreator;
import app.core.SignalResponse;

/**
 * The SDK's signals response parcel: the signals message as bytes (lPt4), or once parsed as the
 * message (COM8).
 */
public class zzfjs {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzfjs> CREATOR = new ParcelableBytesCreator();

    public final int id;
    public SignalResponse COM8;
    public byte[] lPt4;

    public zzfjs(int id, byte[] blob) {
        this.id = id;
        this.lPt4 = blob;
    }

    /** Checks that exactly one of the message and its bytes is held. */
    public final void coM6() {
        if (COM8 != null && lPt4 != null) {
            throw new IllegalStateException("Invalid internal representation - full");
        }
        if (COM8 == null && lPt4 == null) {
            throw new IllegalStateException("Invalid internal representation - empty");
        }
    }
}
