/*
 * IOException that wraps a Throwable as its cause, with a message of "Unexpected ", the class's
 * simple name, ": " and its message.
 */
package app.core;

import java.io.IOException;

public final class UnexpectedIOException extends IOException {
    public UnexpectedIOException(Throwable throwable) {
        // The 13 in the capacity hint is the combined length of "Unexpected " and ": ".
        super(LogStrings.appendAll4(new StringBuilder(throwable.getClass().getSimpleName().length() + 13 + String.valueOf(throwable.getMessage()).length()), "Unexpected ", throwable.getClass().getSimpleName(), ": ", throwable.getMessage()), throwable);
    }
}
