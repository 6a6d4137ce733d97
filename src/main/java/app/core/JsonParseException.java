/*
 * Unchecked wrapper for JSON failures, with constructors for a message, a cause, or both.
 */
package app.core;

/**
 * Unchecked error for JSON that cannot be read or bound.
 */
public class JsonParseException extends RuntimeException {
    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
