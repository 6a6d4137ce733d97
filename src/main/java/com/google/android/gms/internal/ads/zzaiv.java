package com.google.android.gms.internal.ads;

/** The media player's metadata of a stream: its entries, in the order they were read. */
public final class zzaiv {
    public final zzaiu[] coM6;

    public zzaiv(zzaiu[] entries) {
        this.coM6 = entries;
    }
}
