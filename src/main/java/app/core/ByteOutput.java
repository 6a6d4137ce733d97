/*
 * Subclasses decide what happens to each byte range handed in.
 */
package app.core;

/**
 * Receives the bytes a {@link ByteSequence} writes out.
 */
public abstract class ByteOutput {
    public abstract void writeBytesRange(byte[] value, int offset, int length);
}
