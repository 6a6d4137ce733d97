/*
 * create compares the requested raw class with both classes by identity. It returns the one stored
 * adapter for either class, and null for any other type.
 */
package app.core;

/**
 * Gives one adapter for a primitive class and its wrapper, e.g. long and Long.
 */
public final class PrimitiveAdapterFactory implements TypeAdapterFactory {
    public final Class<?> unboxed;
    public final Class<?> boxed;
    public final TypeAdapter<?> adapter;

    public PrimitiveAdapterFactory(Class<?> unboxed, Class<?> boxed, TypeAdapter<?> adapter) {
        this.unboxed = unboxed;
        this.boxed = boxed;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type) {
        // The unchecked cast relies on the adapter having been built for these two classes.
        return type.rawType == unboxed || type.rawType == boxed ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + boxed.getName() + "+" + unboxed.getName() + ",adapter=" + adapter + "]";
    }
}
