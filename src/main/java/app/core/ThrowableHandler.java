/*
 * Abstract hook that attaches one throwable to another as suppressed, with the mechanism left to
 * subclasses.
 */
package app.core;

public abstract class ThrowableHandler {
    public abstract void addSuppressed(Throwable th2, Throwable th3);
}
