/*
 * Resolves the adapter named by a type's TypeAdapterBinding annotation. create looks for the
 * annotation on the raw class and passes it to bindAdapter. bindAdapter builds the named class
 * through the shared ObjectConstructorFactory and takes the result as an adapter, or as a factory
 * that it asks for one. When the annotation asks for null safety, the result is wrapped in
 * NullableTypeAdapter.
 */
package app.core;

/**
 * Gives a class the adapter its TypeAdapterBinding annotation names, which may be a TypeAdapter or
 * a TypeAdapterFactory class. The reflective factory asks it the same for annotated fields.
 */
public final class ObjectTypeAdapterFactory implements TypeAdapterFactory {
    public final ObjectConstructorFactory constructorConstructor;

    public ObjectTypeAdapterFactory(ObjectConstructorFactory constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type) {
        // Only the raw class is inspected, so type keys with the same raw class but different type
        // arguments get the same binding.
        TypeAdapterBinding annotation = type.rawType.getAnnotation(TypeAdapterBinding.class);
        if (annotation == null) {
            return null;
        }
        return bindAdapter(constructorConstructor, gson, type, annotation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> bindAdapter(ObjectConstructorFactory constructorConstructor, JsonConverter2 gson,
            TypeKey<T> type, TypeAdapterBinding annotation) {
        // The named class is built by the constructor factory, so it must be a class that factory
        // can instantiate; a new instance is made on every call.
        Object instance = constructorConstructor.get(new TypeKey<>(annotation.value())).get();
        TypeAdapter<T> adapter;
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter<T>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A factory may return null for this type, and that null is passed back unwrapped.
            adapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else {
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @TypeAdapterBinding for " + type
                    + ". @TypeAdapterBinding value must be a TypeAdapter or TypeAdapterFactory.");
        }
        // Wrapping is skipped for a null adapter; with nullSafe set, an adapter that came from a
        // factory is wrapped as well.
        if (adapter != null && annotation.nullSafe()) {
            adapter = new NullableTypeAdapter(adapter);
        }
        return adapter;
    }
}
