/*
 * Supplies a fresh, empty instance of one type on each call to get, for a reader to fill in.
 */
package app.core;

/**
 * Makes a new, empty instance of one type for a reader to fill.
 */
public interface ObjectConstructor<T> {
    T get();
}
