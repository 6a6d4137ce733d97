/*
 * Holds one shared ExecutorHolder, created when this class is initialized.
 */
package app.core;

public final class Executors2 {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
}
