/*
 * Checked exception that carries only a message, with no cause.
 */
package app.core;

public final class SignalException
    extends Exception {
    public SignalException(String message) {
        super(message);
    }
}
