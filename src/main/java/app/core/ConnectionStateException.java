/*
 * IllegalStateException subtype built from a Timeline2 that it neither stores nor turns into a
 * message.
 */
package app.core;

public final class ConnectionStateException extends IllegalStateException {
    public ConnectionStateException(Timeline2 cri) {
    }
}
