/*
 * Single-method generic mapping from an input of type F to a result of type T.
 */
package app.core;

/**
 * A function from one value to another.
 */
public interface Transform2<F, T> {
    T apply(F input);
}
