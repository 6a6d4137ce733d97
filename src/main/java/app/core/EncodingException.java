/*
 * Unchecked, so encoders can throw it without declaring it; it carries only a message.
 */
package app.core;

/** Thrown when a value cannot be encoded. */
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
