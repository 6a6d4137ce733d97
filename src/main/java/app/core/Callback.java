/*
 * Generic consumer with one method that takes a value of type T.
 */
package app.core;

public interface Callback<T> {
    void accept(T t);
}
