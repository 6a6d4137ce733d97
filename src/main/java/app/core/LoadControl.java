/*
 * Holds the allocator, fixed at construction, together with a byte budget and four buffer
 * durations that other code reads and sets. Nothing here checks that the durations are ordered or
 * non-negative.
 */
package app.core;

/**
 * The player's load control, which decides how much media the player buffers ahead: it owns the
 * allocator sample data is loaded into and the buffer size the selected tracks need.
 */
public final class LoadControl {
    public final Allocator allocation;
    /** The bytes the selected renderers' tracks may buffer together. */
    public int bufferSize;
    /** The buffer durations the player keeps: the least and most it buffers, and what it needs to start or restart playing. */
    public long minBufferUs;
    public long maxBufferUs;
    public long playbackBufferUs;
    public long rebufferUs;

    public LoadControl(Allocator allocation) {
        this.allocation = allocation;
    }
}
