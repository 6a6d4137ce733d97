/*
 * Holds a stream's metadata entries in an array, built either from a given array or by reading a
 * count and then that many parcelable entries from a Parcel.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** The media player's metadata of a stream: its entries, in the order they were read. */
public final class zzaiv {
    public final zzaiu[] entries;

    public zzaiv(zzaiu[] entries) {
        this.entries = entries;
    }

    /** Reads the entries in the order they were written: their count, then each entry. */
    public zzaiv(Parcel in) {
        // The array is sized from the count before the loop fills it, so a negative count throws
        // NegativeArraySizeException.
        this(new zzaiu[in.readInt()]);
        for (int i = 0; i < entries.length; i++) {
            entries[i] = (zzaiu) in.readParcelable(zzaiu.class.getClassLoader());
        }
    }
}
