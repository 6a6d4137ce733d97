/*
 * Checked exception carrying either a cause Throwable or a plain message.
 */
package app.core;

public class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }

    public WrappedException(String message) {
        super(message);
    }
}
