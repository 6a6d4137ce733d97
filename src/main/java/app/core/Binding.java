/*
 * Pairs a listener with its executor; both are fixed at construction and neither is null-checked.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * A listener together with the executor its callbacks run on.
 */
public final class Binding<T> {
    public final T value;
    public final Executor executor;

    public Binding(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
