/*
 * Shares one SuppressedThrowableHandler as a ThrowableHandler2, created when the class loads.
 */
package app.core;

/**
 * Holds the handler that attaches suppressed throwables to one another.
 */
public final class Suppression {
    public static final ThrowableHandler2 INSTANCE = new SuppressedThrowableHandler();

    private Suppression() {
    }
}
