/*
 * Immutable pairing of an int index with a long timestamp, both fixed at construction.
 */
package app.core;

public final class ChunkPosition {
    public final int index;
    public final long timestampUs;

    public ChunkPosition(int index, long timestampUs) {
        this.index = index;
        this.timestampUs = timestampUs;
    }
}
