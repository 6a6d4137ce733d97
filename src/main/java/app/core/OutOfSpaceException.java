/*
 * Unchecked exception for output written into a fixed byte array that has run out of room. Both
 * constructors keep the cause and use the same fixed message, and one of them appends extra
 * detail.
 */
package app.core;

/**
 * Thrown when a {@link CodedOutputStream} writing into a fixed array runs out of space.
 */
public final class OutOfSpaceException extends RuntimeException {
    public OutOfSpaceException(String message, Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause);
    }

    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
