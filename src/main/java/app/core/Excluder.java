package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Leaves out anonymous and local classes, and the fields the exclusion strategies name. As a
 * factory it gives excluded types an adapter that writes null and skips what it reads.
 */
public final class Excluder implements TypeAdapterFactory {
    /**
     * Type adapter factory that replaces excluded types with an adapter that writes null and skips
     * values. For every other type it returns null, so the next factory handles that type.
     * Exclusion rests only on the class: anonymous and local classes are excluded, enums never
     * are.
     */
    public static final Excluder INSTANCE = new Excluder();

    public final List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    public final List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    @Override
    public <T> TypeAdapter<T> create(JsonConverter2 gson, TypeKey<T> type) {
        // Both directions are computed, but excludeClass ignores its flag, so the two results
        // always agree.
        final boolean skipSerialize = excludeClass(type.rawType, true);
        final boolean skipDeserialize = excludeClass(type.rawType, false);
        if (!skipSerialize && !skipDeserialize) {
            // Null tells the caller that this factory does not handle the type.
            return null;
        }
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader2 in) throws IOException {
                // skipValue consumes the whole value, nested objects included, so the reader stays
                // aligned for the next field.
                in.skipValue();
                return null;
            }

            @Override
            public void write(JsonWriter2 out, T value) throws IOException {
                out.nullValue();
            }
        };
    }

    public boolean excludeClass(Class<?> clazz, boolean serialize) {
        return isAnonymousOrLocal(clazz);
    }

    public boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enums are kept out because an enum constant with its own body is an anonymous class,
        // which would otherwise be excluded. A class declared inside a method is excluded; a
        // static nested class is not.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }
}
