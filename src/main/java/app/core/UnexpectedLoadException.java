/*
 * Turns any throwable into an IOException whose message names its simple class and message, e.g.
 * Unexpected IllegalStateException: bad state, and keeps the throwable as the cause.
 */
package app.core;

import java.io.IOException;

/**
 * Wraps an exception or error a load threw that was not an IOException.
 */
public final class UnexpectedLoadException extends IOException {
    public UnexpectedLoadException(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
