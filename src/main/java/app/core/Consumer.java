/*
 * Single-method callback that accepts one value of type T and returns nothing.
 */
package app.core;

public interface Consumer<T> {
    void accept(T object);
}
