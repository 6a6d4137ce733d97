/*
 * Carries an integer reason alongside the usual IOException message and cause, so callers can
 * branch on the code instead of parsing text.
 */
package app.core;

import java.io.IOException;

/**
 * An I/O failure of a data source, with the error code that tells its reason.
 */
public class ErrorCodeException extends IOException {
    public final int reason;

    public ErrorCodeException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }

    /**
     * This form lets IOException(Throwable) derive the message, which is the cause's toString, or
     * null for a null cause.
     */
    public ErrorCodeException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
