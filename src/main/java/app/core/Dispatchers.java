/*
 * Holds one shared DispatcherHolder, created when this class is initialized.
 */
package app.core;

public final class Dispatchers {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
}
