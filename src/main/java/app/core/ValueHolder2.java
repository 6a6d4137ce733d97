/*
 * Wraps one value that cannot be replaced after construction.
 */
package app.core;

/**
 * Immutable holder for one value, which may be null.
 */
public final class ValueHolder2<T> {
    public final T value;

    public ValueHolder2(T t) {
        this.value = t;
    }
}
