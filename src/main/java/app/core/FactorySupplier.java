/*
 * Single-method supplier returning Object, so callers cast the result to the type they expect.
 */
package app.core;

/** Supplies a value, often a new instance, on each call. */
public interface FactorySupplier {
    Object get();
}
