/*
 * Generic no-argument factory whose get yields a T.
 */
package app.core;

public interface Supplier<T> {
    T get();
}
