/*
 * Creates empty EnumSets while deserializing. The first type argument of the declared type becomes
 * the element class passed to EnumSet.noneOf.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Makes an empty EnumSet of the element type that the declared type names.
 */
public final class EnumSetFactory<T> implements ObjectConstructor<T> {
    public final Type type;

    public EnumSetFactory(ObjectConstructorFactory factory, Type type) {
        this.type = type;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
        // A raw EnumSet, or one whose argument is a wildcard or type variable, has no Class
        // argument and falls through to the parse exception. EnumSet<Color> gives
        // EnumSet.noneOf(Color.class).
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return (T) EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonParseException("Invalid EnumSet type: " + type);
    }
}
