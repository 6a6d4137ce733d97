/*
 * Unchecked, so path parsing can throw it without declaring it.
 */
package app.core;

/** A JSON path that does not follow the path grammar. */
public class SyntaxException extends RuntimeException {
    public SyntaxException(String message) {
        super(message);
    }
}
