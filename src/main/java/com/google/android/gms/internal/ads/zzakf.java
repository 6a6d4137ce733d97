package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** An ID3 text frame: its four-character id (e.g. "TLEN") and its text. */
public final class zzakf implements zzaiu {
    public final String coM6;
    public final String lPt4;

    public zzakf(String id, String value) {
        this.coM6 = id;
        this.lPt4 = value;
    }

    /** Reads the id and the text in the order they are written. */
    public zzakf(Parcel in) {
        this(in.readString(), in.readString());
    }
}
