/*
 * Wraps a byte array of sample data in an object that can be pooled and reused.
 */
package app.core;

/**
 * A block of memory handed out for sample data; MemoryChunk holds one for its byte range.
 */
public final class Allocation {
    public final byte[] data;

    public Allocation(byte[] data) {
        this.data = data;
    }
}
