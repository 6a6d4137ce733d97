/*
 * Holds one ExecutorServiceFactory, created when the class is initialized and shared by all users.
 */
package app.core;

public final class SharedInstanceHolder {
    public static final ExecutorServiceFactory INSTANCE = new ExecutorServiceFactory();
}
