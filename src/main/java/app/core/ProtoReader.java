/*
 * Abstract cursor over a message's fields. Callers loop on nextFieldNumber until it returns
 * Integer.MAX_VALUE, reading each value with the method that matches its encoding.
 */
package app.core;

import java.io.IOException;

/**
 * Reads the fields of a protobuf message one by one; {@code tag} is the tag of the current field.
 */
public abstract class ProtoReader {
    public int tag;

    /** Moves to the next field and returns its number, or Integer.MAX_VALUE at the end. */
    public abstract int nextFieldNumber() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract ByteSequence readBytes() throws IOException;
}
