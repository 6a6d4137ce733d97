/*
 * Carries an ID3 MLLT frame's spacing between reference frames and the byte and millisecond
 * deviation of each reference as final fields, set once by the constructor and never changed.
 */
package com.google.android.gms.internal.ads;

/**
 * An ID3 MPEG location lookup table (MLLT) frame: the bytes and milliseconds between reference
 * frames, and each reference's deviation from them.
 */
public final class zzakb implements zzaiu {
    /** Bytes between reference frames. */
    public final int bytesBetweenReference;
    /** Milliseconds between reference frames. */
    public final int millisecondsBetweenReference;
    /** Each reference's deviation in bytes. */
    public final int[] bytesDeviations;
    /** Each reference's deviation in milliseconds. */
    public final int[] millisecondsDeviations;

    public zzakb(int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations,
            int[] millisecondsDeviations) {
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        // Both deviation arrays are stored by reference, not copied, so later changes made by the
        // caller show through this frame.
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }
}
