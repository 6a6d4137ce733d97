package app.core;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class type;
    public final JsonAdapter adapter;

    public SingleTypeAdapterFactory(Class cls, JsonAdapter typeAdapter) {
        type = cls;
        adapter = typeAdapter;
    }

    @Override
    public <T> JsonAdapter<T> create(JsonConverter2 gson, TypeKey<T> typeToken) {
        // Exact raw-type match with ==, so subclasses and all other types get null and this
        // factory declines them.
        return typeToken.rawType == type ? (JsonAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return LogStrings.newBuilderWith("Factory[type=").append(type.getName()).append(",adapter=").append(adapter).append("]").toString();
    }
}
