/*
 * Gives each message type its own sizing and its own writing of fields to a ProtoWriter.
 */
package app.core;

/**
 * Writes the fields of one message type and computes their encoded size.
 */
public interface MessageSerializer {
    int computeSize(SizedMessage message);

    void writeTo(Object message, ProtoWriter writer);
}
