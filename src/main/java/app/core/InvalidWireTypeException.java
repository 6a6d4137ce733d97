/*
 * Protobuf parse error with a fixed message, caught by any handler of InvalidProtoException.
 */
package app.core;

/**
 * Thrown when a tag names a wire type that does not exist (6 or 7).
 */
public final class InvalidWireTypeException extends InvalidProtoException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
