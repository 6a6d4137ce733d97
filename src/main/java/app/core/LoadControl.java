package app.core;

/**
 * The player's load control, which decides how much media the player buffers ahead: it owns the
 * allocator sample data is loaded into and the buffer size the selected tracks need.
 */
public final class LoadControl {
    public final Allocator allocation;
    /** The bytes the selected renderers' tracks may buffer together. */
    public int bufferSize;

    public LoadControl(Allocator allocation) {
        this.allocation = allocation;
    }
}
