/*
 * Wraps a reflective type as a hash key: the constructor puts it in canonical form and computes
 * its raw class and hash once, and equals defers to Types.equals, so keys built by different
 * routes for the same generic type match.
 */
package app.core;

import java.lang.reflect.Type;

/**
 * A Java type, generic or not, usable as a map key: equal types give equal keys.
 */
public class TypeKey<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int hashCode;

    @SuppressWarnings("unchecked")
    public TypeKey(Type type) {
        // Canonicalizing first means both sides of equals and hashCode use this package's
        // value-based type classes, so a reflective ParameterizedType and a hand-built one give
        // equal keys with equal hashes.
        this.type = Types.canonicalize(type);
        this.rawType = (Class<? super T>) Types.getRawType(this.type);
        // Cached in a final field because the canonical type cannot change after construction.
        this.hashCode = this.type.hashCode();
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeKey && Types.equals(type, ((TypeKey<?>) o).type);
    }

    @Override
    public final String toString() {
        return Types.typeToString(type);
    }
}
