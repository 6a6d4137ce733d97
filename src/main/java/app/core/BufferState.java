/*
 * A mutable holder with public fields and no methods; nothing ties the fields together or checks
 * them.
 */
package app.core;

/**
 * Buffer progress a renderer state holds: status, position, pending and finished flags and the buffered data.
 */
public final class BufferState {

    public int status;
    public long positionUs;
    public boolean hasPending;
    public boolean isFinished;
    public Object data;
}
