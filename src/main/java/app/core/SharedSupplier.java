/*
 * Wraps one object in a final field that is set once.
 */
package app.core;

/**
 * Holds one shared instance that a {@link SupplierAdapter} hands out.
 */
public final class SharedSupplier {
    public final Object instance;

    public SharedSupplier(Object instance) {
        this.instance = instance;
    }
}
