/*
 * Factory that returns a new SystemTimeSource on each get, rather than a shared instance.
 */
package app.core;

public final class KeyStoreFactory implements Factory {
    @Override
    public final Object get() {
        return new SystemTimeSource();
    }
}
