/*
 * Single-method callback that receives one value of type T.
 */
package app.core;

public interface Callback5<T> {
    public void accept(T data);
}
