// Stand-in for the ads SDK's byte blob parcel zzfjs.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import app.core.ParcelableBytesCreator;
import app.core.SignalResponse;

/**
 * The SDK's signals response parcel: the signals message as bytes (signalResponseBytes), or once parsed as the
 * message (signalResponse).
 */
public class zzfjs {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzfjs> CREATOR = new ParcelableBytesCreator();

    public final int id;
    public SignalResponse signalResponse;
    public byte[] signalResponseBytes;

    public zzfjs(int id, byte[] blob) {
        this.id = id;
        this.signalResponseBytes = blob;
    }

    /** Checks that exactly one of the message and its bytes is held. */
    public final void checkRepresentation() {
        if (signalResponse != null && signalResponseBytes != null) {
            throw new IllegalStateException("Invalid internal representation - full");
        }
        if (signalResponse == null && signalResponseBytes == null) {
            throw new IllegalStateException("Invalid internal representation - empty");
        }
    }
}
