/*
 * Converts reflective types into the nested value-based implementations, whose equals and hashCode
 * defer to Types.equals, so types built in different ways compare equal. getRawType erases a type
 * to its class. resolve walks a type and replaces each type variable: it asks getGenericSupertype
 * how the context declares the class that owns the variable. It repeats this until the variable is
 * bound to something that is not a variable, or to nothing.
 */
package app.core;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

/**
 * Helpers for generic types: canonical forms that compare by value, raw classes, and resolving type
 * variables against a subtype, e.g. Collection's E seen from List&lt;String&gt; is String.
 */
public final class Types {
    /**
     * Shared empty result for wildcards without a lower bound; callers must not write into it.
     */
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    private Types() {
    }

    /** Returns a copy of the type whose classes compare with equals and are serializable. */
    public static Type canonicalize(Type type) {
        // Array classes become GenericArrayTypeImpl, so String[].class and a generic array of
        // String canonicalize to the same kind and then compare equal; non-array classes are
        // already canonical.
        if (type instanceof Class) {
            Class<?> c = (Class<?>) type;
            return c.isArray() ? new GenericArrayTypeImpl(canonicalize(c.getComponentType())) : c;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            // The Impl constructor canonicalizes the owner, the raw type and every argument, so
            // the whole type tree is converted recursively.
            return new ParameterizedTypeImpl(p.getOwnerType(), p.getRawType(), p.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            return new GenericArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        } else if (type instanceof WildcardType) {
            WildcardType w = (WildcardType) type;
            return new WildcardTypeImpl(w.getUpperBounds(), w.getLowerBounds());
        }
        // a type variable, or a type class we don't know
        return type;
    }

    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // The array class is taken from a zero-length instance of the erased component, e.g.
            // List<String>[] erases to List[].class; nested arrays recurse.
            return Array.newInstance(getRawType(componentType), 0).getClass();
        } else if (type instanceof TypeVariable) {
            // A type variable erases to Object here, whatever its declared bounds.
            return Object.class;
        } else if (type instanceof WildcardType) {
            // A wildcard erases through its first upper bound, so ? extends Number gives Number
            // and ? super Integer gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // Reached for null or for a Type implementation none of the branches knows.
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
    }

    /** Returns true if a and b are the same type, whatever classes represent them. */
    public static boolean equals(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            // A Class equals only the same Class, so String[].class does not equal a
            // GenericArrayType of String unless both were canonicalized first.
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            // Arguments are compared element by element with their own equals, which for the Impl
            // classes leads back into this method.
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            return equals(((GenericArrayType) a).getGenericComponentType(),
                    ((GenericArrayType) b).getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            // Type variables match when they have the same name and the identical declaring class
            // or method.
            return va.getGenericDeclaration() == vb.getGenericDeclaration()
                    && va.getName().equals(vb.getName());
        }
        return false;
    }

    public static String typeToString(Type type) {
        // Uses getName for classes, giving java.lang.String instead of the class java.lang.String
        // that Class.toString would give.
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /**
     * Returns the generic form of {@code toResolve}, a supertype of {@code rawType}, as {@code
     * context} declares it; e.g. Collection&lt;E&gt; for ArrayList&lt;E&gt;.
     */
    public static Type getGenericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
        // Reached when the recursion arrives at the wanted class: the context is already its
        // generic form.
        if (toResolve == rawType) {
            return context;
        }
        // Only rawType's direct interfaces are searched here; an interface inherited through a
        // superclass is found by the superclass walk below, whose recursion searches that
        // superclass's interfaces.
        if (toResolve.isInterface()) {
            Class<?>[] interfaces = rawType.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == toResolve) {
                    // getGenericInterfaces lists the interfaces in the same order as
                    // getInterfaces, so index i pairs the raw and generic forms.
                    return rawType.getGenericInterfaces()[i];
                } else if (toResolve.isAssignableFrom(interfaces[i])) {
                    // The wanted interface lies further up, so recurse with this interface's
                    // generic form as the context, e.g. from ArrayList through List<E> to
                    // Collection<E>.
                    return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
                }
            }
        }
        // An interface has no superclass chain to walk.
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class<?> rawSupertype = rawType.getSuperclass();
                if (rawSupertype == toResolve) {
                    return rawType.getGenericSuperclass();
                } else if (toResolve.isAssignableFrom(rawSupertype)) {
                    return getGenericSupertype(rawType.getGenericSuperclass(), rawSupertype, toResolve);
                }
                rawType = rawSupertype;
            }
        }
        // Not found as a supertype, so the raw class itself comes back; it is not a
        // ParameterizedType, and resolveTypeVariable then leaves its variable unbound.
        return toResolve;
    }

    /** Replaces the type variables in {@code toResolve} by what {@code context} binds them to. */
    public static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
        // Loops because a variable often resolves to another variable one level down. Traced for
        // Collection's E seen from ArrayList<String>: Collection's E gives List's E, which gives
        // ArrayList's E, which the context binds to String; String then leaves through the final
        // branch.
        while (true) {
            if (toResolve instanceof TypeVariable) {
                TypeVariable<?> typeVariable = (TypeVariable<?>) toResolve;
                toResolve = resolveTypeVariable(context, contextRawType, typeVariable);
                // A variable that cannot be bound comes back as itself; stopping here keeps the
                // loop from spinning forever.
                if (toResolve == typeVariable) {
                    return toResolve;
                }
            } else if (toResolve instanceof Class && ((Class<?>) toResolve).isArray()) {
                Class<?> original = (Class<?>) toResolve;
                Type componentType = original.getComponentType();
                Type newComponentType = resolve(context, contextRawType, componentType);
                // The original object is returned when nothing changed, so callers can detect a
                // change with !=, as the ParameterizedType branch does.
                return componentType == newComponentType ? original : new GenericArrayTypeImpl(newComponentType);
            } else if (toResolve instanceof GenericArrayType) {
                GenericArrayType original = (GenericArrayType) toResolve;
                Type componentType = original.getGenericComponentType();
                Type newComponentType = resolve(context, contextRawType, componentType);
                return componentType == newComponentType ? original : new GenericArrayTypeImpl(newComponentType);
            } else if (toResolve instanceof ParameterizedType) {
                ParameterizedType original = (ParameterizedType) toResolve;
                Type ownerType = original.getOwnerType();
                Type newOwnerType = ownerType == null ? null : resolve(context, contextRawType, ownerType);
                // Comparing each resolved part by identity tells whether anything changed.
                boolean changed = newOwnerType != ownerType;
                Type[] args = original.getActualTypeArguments();
                for (int t = 0; t < args.length; t++) {
                    Type resolvedTypeArgument = resolve(context, contextRawType, args[t]);
                    if (resolvedTypeArgument != args[t]) {
                        if (!changed) {
                            // The array is copied before the first write, so the array the
                            // original returned is not altered; when no argument changes, nothing
                            // is copied.
                            args = args.clone();
                            changed = true;
                        }
                        args[t] = resolvedTypeArgument;
                    }
                }
                // A type with nothing to bind comes back as the same object and costs no
                // allocation.
                return changed ? new ParameterizedTypeImpl(newOwnerType, original.getRawType(), args) : original;
            } else if (toResolve instanceof WildcardType) {
                WildcardType original = (WildcardType) toResolve;
                Type[] originalLowerBound = original.getLowerBounds();
                Type[] originalUpperBound = original.getUpperBounds();
                // A wildcard with a lower bound resolves through that bound and keeps Object as
                // its upper bound; otherwise it resolves through its single upper bound.
                if (originalLowerBound.length == 1) {
                    Type lowerBound = resolve(context, contextRawType, originalLowerBound[0]);
                    if (lowerBound != originalLowerBound[0]) {
                        return new WildcardTypeImpl(new Type[] {Object.class}, new Type[] {lowerBound});
                    }
                } else if (originalUpperBound.length == 1) {
                    Type upperBound = resolve(context, contextRawType, originalUpperBound[0]);
                    if (upperBound != originalUpperBound[0]) {
                        return new WildcardTypeImpl(new Type[] {upperBound}, EMPTY_TYPE_ARRAY);
                    }
                }
                return original;
            } else {
                return toResolve;
            }
        }
    }

    private static Type resolveTypeVariable(Type context, Class<?> contextRawType, TypeVariable<?> unknown) {
        GenericDeclaration declaredBy = unknown.getGenericDeclaration();
        // A variable declared by a method or constructor cannot be bound by a class context.
        if (!(declaredBy instanceof Class)) {
            return unknown;
        }
        Class<?> declaredByRaw = (Class<?>) declaredBy;
        Type declaredBySupertype = getGenericSupertype(context, contextRawType, declaredByRaw);
        if (declaredBySupertype instanceof ParameterizedType) {
            // The variable's position among its class's type parameters picks the matching actual
            // argument, e.g. index 1 for V in Map<K, V>.
            int index = Arrays.asList(declaredByRaw.getTypeParameters()).indexOf(unknown);
            return ((ParameterizedType) declaredBySupertype).getActualTypeArguments()[index];
        }
        // A raw supertype binds nothing, so the variable is returned unchanged.
        return unknown;
    }

    /** ParameterizedType that compares by value with any other implementation. */
    public static final class ParameterizedTypeImpl implements ParameterizedType {
        public final Type ownerType;
        public final Type rawType;
        public final Type[] typeArguments;

        public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
            // For a non-static member class given no owner, the enclosing class is filled in, so
            // types built with and without an explicit owner for such a class compare equal.
            if (ownerType == null && rawType instanceof Class && ((Class<?>) rawType).getEnclosingClass() != null
                    && !java.lang.reflect.Modifier.isStatic(((Class<?>) rawType).getModifiers())) {
                ownerType = ((Class<?>) rawType).getEnclosingClass();
            }
            this.ownerType = ownerType == null ? null : canonicalize(ownerType);
            this.rawType = canonicalize(rawType);
            // Cloned so that later writes by the caller to its varargs array cannot change this
            // type.
            this.typeArguments = typeArguments.clone();
            for (int t = 0; t < this.typeArguments.length; t++) {
                this.typeArguments[t] = canonicalize(this.typeArguments[t]);
            }
        }

        @Override public Type[] getActualTypeArguments() {
            // Returns a copy, so callers may change the result without affecting this instance.
            return typeArguments.clone();
        }

        @Override public Type getRawType() {
            return rawType;
        }

        @Override public Type getOwnerType() {
            return ownerType;
        }

        @Override public boolean equals(Object other) {
            return other instanceof ParameterizedType && Types.equals(this, (ParameterizedType) other);
        }

        @Override public int hashCode() {
            // Objects.hashCode gives 0 for a missing owner; the hash mixes exactly the parts that
            // equals compares.
            return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ Objects.hashCode(ownerType);
        }

        @Override public String toString() {
            if (typeArguments.length == 0) {
                return typeToString(rawType);
            }
            // The capacity is only a sizing estimate of about 30 characters per name; e.g.
            // Map<String, Integer> prints as java.util.Map<java.lang.String, java.lang.Integer>.
            StringBuilder result = new StringBuilder(30 * (typeArguments.length + 1));
            result.append(typeToString(rawType)).append("<").append(typeToString(typeArguments[0]));
            for (int i = 1; i < typeArguments.length; i++) {
                result.append(", ").append(typeToString(typeArguments[i]));
            }
            return result.append(">").toString();
        }
    }

    /** GenericArrayType that compares by value with any other implementation. */
    public static final class GenericArrayTypeImpl implements GenericArrayType {
        public final Type componentType;

        public GenericArrayTypeImpl(Type componentType) {
            // The component is canonicalized, so nested generic arrays also compare by value.
            this.componentType = canonicalize(componentType);
        }

        @Override public Type getGenericComponentType() {
            return componentType;
        }

        @Override public boolean equals(Object o) {
            return o instanceof GenericArrayType && Types.equals(this, (GenericArrayType) o);
        }

        @Override public int hashCode() {
            return componentType.hashCode();
        }

        @Override public String toString() {
            return typeToString(componentType) + "[]";
        }
    }

    /** WildcardType with one upper bound and at most one lower bound. */
    public static final class WildcardTypeImpl implements WildcardType {
        public final Type upperBound;
        public final Type lowerBound;

        public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
            // A single lower bound forces Object as the upper bound, as in ? super Integer;
            // otherwise only the first upper bound is kept.
            if (lowerBounds.length == 1) {
                this.lowerBound = canonicalize(lowerBounds[0]);
                this.upperBound = Object.class;
            } else {
                this.lowerBound = null;
                this.upperBound = canonicalize(upperBounds[0]);
            }
        }

        @Override public Type[] getUpperBounds() {
            return new Type[] {upperBound};
        }

        @Override public Type[] getLowerBounds() {
            return lowerBound != null ? new Type[] {lowerBound} : EMPTY_TYPE_ARRAY;
        }

        @Override public boolean equals(Object other) {
            return other instanceof WildcardType && Types.equals(this, (WildcardType) other);
        }

        @Override public int hashCode() {
            // Each part is offset by 31 before the xor; e.g. an unbounded ? hashes to 1 ^ (31 +
            // Object.class.hashCode()).
            return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
        }

        @Override public String toString() {
            if (lowerBound != null) {
                return "? super " + typeToString(lowerBound);
            } else if (upperBound == Object.class) {
                return "?";
            }
            return "? extends " + typeToString(upperBound);
        }
    }
}
