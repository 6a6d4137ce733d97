/*
 * Unchecked exception that carries another Throwable as its cause.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(@CheckForNull Throwable th) {
        super(th);
    }
}
