/*
 * Declares one generic getter, and callers treat its result as fixed after the first call.
 */
package app.core;

/**
 * A value computed on the first get and returned by every later get.
 */
public interface LazyProvider<T> {
    T get();
}
