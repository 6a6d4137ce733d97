/*
 * Exception type that wraps a cause by passing it straight to WrappedException.
 */
package app.core;

public final class WrappedException4 extends WrappedException {
    public WrappedException4(Throwable th) {
        super(th);
    }
}
