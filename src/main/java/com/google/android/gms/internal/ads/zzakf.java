/*
 * Holds an ID3 text frame's id and text, built directly or read from a Parcel as two strings.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** An ID3 text frame: its four-character id (e.g. "TLEN") and its text. */
public final class zzakf implements zzaiu {
    public final String id;
    public final String value;

    public zzakf(String id, String value) {
        this.id = id;
        this.value = value;
    }

    /** Reads the id and the text in the order they are written. */
    public zzakf(Parcel in) {
        // Java evaluates arguments left to right, so the id is read first and the writer must
        // write it first.
        this(in.readString(), in.readString());
    }
}
