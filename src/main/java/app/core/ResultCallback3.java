/*
 * Callback interface with one method that receives a single result of type T.
 */
package app.core;

public interface ResultCallback3<T> {
    void onResult(T t);
}
