package app.core;

/**
 * Supplies a value when asked; the value may be made, looked up or computed on each call.
 */
public interface ValueSupplier<T> {
    T get();
}
