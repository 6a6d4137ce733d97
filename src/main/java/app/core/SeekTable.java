/*
 * Holds a FLAC seek table as two parallel arrays, where the same index gives the same seek point.
 * The given arrays are kept as they are, not copied.
 */
package app.core;

/**
 * The seek points of a FLAC stream's SEEKTABLE block.
 */
public final class SeekTable {
    /** The sample number of each seek point, ascending. */
    public final long[] offsets;
    /** The byte offset of each seek point's frame from the first frame. */
    public final long[] positions;

    public SeekTable(long[] offsets, long[] positions) {
        this.offsets = offsets;
        this.positions = positions;
    }
}
