/*
 * A single-method callback, usable as a lambda, that receives one result.
 */
package app.core;

/**
 * Called with a result once it is available.
 */
public interface ResultListener<T> {
    void onResult(T result);
}
