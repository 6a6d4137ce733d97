package com.google.android.gms.internal.ads;

/**
 * An ID3 MPEG location lookup table (MLLT) frame: the bytes and milliseconds between reference
 * frames, and each reference's deviation from them.
 */
public final class zzakb implements zzaiu {
    /** Bytes between reference frames. */
    public final int lPt4;
    /** Milliseconds between reference frames. */
    public final int abstract_;
    /** Each reference's deviation in bytes. */
    public final int[] else_;
    /** Each reference's deviation in milliseconds. */
    public final int[] cOM7;

    public zzakb(int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations,
            int[] millisecondsDeviations) {
        this.lPt4 = bytesBetweenReference;
        this.abstract_ = millisecondsBetweenReference;
        this.else_ = bytesDeviations;
        this.cOM7 = millisecondsDeviations;
    }
}
