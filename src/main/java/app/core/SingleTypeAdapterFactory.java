/*
 * Hands out one fixed TypeAdapter when the requested raw type is exactly the stored class, and
 * returns null for anything else, subclasses included.
 */
package app.core;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class type;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class cls, TypeAdapter typeAdapter) {
        type = cls;
        adapter = typeAdapter;
    }

    @Override
    public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> typeToken) {
        return typeToken.rawType == type ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return LogStrings.newBuilderWith("Factory[type=").append(type.getName()).append(",adapter=").append(adapter).append("]").toString();
    }
}
