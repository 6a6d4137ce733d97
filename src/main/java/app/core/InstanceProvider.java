/*
 * A Factory whose get() returns the single instance given at construction. ofNullable maps null to
 * the shared EMPTY provider, whose get() yields null. of rejects null with a NullPointerException
 * instead.
 */
package app.core;

import java.util.Objects;

public final class InstanceProvider<T> implements Factory, LazyProvider {
    public static final InstanceProvider<Object> EMPTY = new InstanceProvider<>(null);
    public final T instance;

    public static <T> Factory<T> ofNullable(T t) {
        return t == null ? EMPTY : new InstanceProvider(t);
    }

    public static <T> Factory<T> of(T t) {
        Objects.requireNonNull(t, "instance cannot be null");
        return new InstanceProvider(t);
    }

    public InstanceProvider(T t) {
        this.instance = t;
    }

    @Override // app.core.Factory, app.core.MultimapInterface
    public final T get() {
        return this.instance;
    }
}
