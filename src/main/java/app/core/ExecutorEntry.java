/*
 * Holds a value together with an Executor; both fields are final and set only in the constructor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorEntry<T> {
    public final T value;
    public final Executor executor;

    public ExecutorEntry(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
