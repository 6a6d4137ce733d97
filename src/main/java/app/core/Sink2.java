/*
 * Consumes one value of type T and returns nothing.
 */
package app.core;

public interface Sink2<T> {
    void accept(T param);
}
