/*
 * Immutable AutoValue type carrying a status, a typed payload and an integer count.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueResult2<T> {
    public abstract PriorityLevel status();

    public abstract T payload();

    public abstract Integer count();
}
