package app.core;

/**
 * Immutable holder for one value, which may be null.
 */
public final class ValueHolder<T> {
    public final T value;

    public ValueHolder(T t) {
        this.value = t;
    }
}
