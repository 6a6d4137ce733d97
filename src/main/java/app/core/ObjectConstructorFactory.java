/*
 * Picks how to create an instance of a type while JSON is read, returning an ObjectConstructor
 * whose get() builds it. get tries, in order: an InstanceCreator registered for the exact type,
 * one registered for the raw class, the class's no-argument constructor, a default collection or
 * map implementation chosen from the raw type's interfaces, and finally UnsafeConstructorFactory.
 * Registered creators are looked up now but invoked only on each get() of the returned
 * constructor, and both receive the full generic type.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ObjectConstructorFactory {
    public final Map<Type, InstanceCreator<?>> creators;

    public ObjectConstructorFactory(Map<Type, InstanceCreator<?>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> ObjectConstructor<T> get(final TypeKey<T> typeToken) {
        final Type type = typeToken.type;
        Class<? super T> rawType = typeToken.rawType;

        // An exact match uses the full type, so a creator keyed by List<String> does not serve
        // List<Integer>.
        final InstanceCreator<T> typeCreator = (InstanceCreator<T>) creators.get(type);
        if (typeCreator != null) {
            return new ObjectConstructor<T>() {
                @Override
                public T get() {
                    return typeCreator.createInstance(type);
                }
            };
        }

        // Next try raw type match for instance creators
        final InstanceCreator<T> rawTypeCreator =
                (InstanceCreator<T>) creators.get(rawType);

        // A creator keyed by the raw class, e.g. List.class, serves every parameterization such as
        // List<String> or List<Integer>.
        if (rawTypeCreator != null) {
            return new ObjectConstructor<T>() {
                @Override
                public T get() {
                    return rawTypeCreator.createInstance(type);
                }
            };
        }

        ObjectConstructor<T> defaultConstructor = null;
        try {
            // getDeclaredConstructor also finds private no-argument constructors; setAccessible
            // lets them be called.
            Constructor<? super T> declaredConstructor = rawType.getDeclaredConstructor();
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
            defaultConstructor = new ConstructorFactory(this, declaredConstructor);
        } catch (NoSuchMethodException e) {
            // no no-argument constructor; fall through to the other strategies
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }

        // Reached only when the class has no no-argument constructor, which includes interfaces
        // such as List and Map.
        ObjectConstructor<T> defaultImplementation = newDefaultImplementationConstructor(type, rawType);
        if (defaultImplementation != null) {
            return defaultImplementation;
        }

        return newUnsafeAllocator(type, rawType);
    }

    @SuppressWarnings("unchecked")
    private <T> ObjectConstructor<T> newDefaultImplementationConstructor(
            Type type, Class<? super T> rawType) {
        // --- Collection Variations --
        if (Collection.class.isAssignableFrom(rawType)) {
            // Subtypes are tested before their supertypes: SortedSet and EnumSet before Set, since
            // both are Sets; any other Collection, including List, gets ListFactory2.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new SortedSetFactory<T>(this);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                return new EnumSetFactory<T>(this, type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return new SetFactory5<T>(this);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return new QueueFactory<T>(this);
            } else {
                return new ListFactory2<T>(this);
            }
        }

        // --- Map Variations --
        if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is checked before ConcurrentMap, which it extends.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new SkipListMapFactory<T>(this);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new ConcurrentMapFactory<T>(this);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                return new TreeMapProvider<T>(this);
            } else {
                // Only a parameterized map with a non-String key gets LinkedMapProvider; e.g.
                // Map<Integer, V> does, while Map<String, V> and a raw Map get ObjectMapFactory.
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    Objects.requireNonNull(keyType);
                    Type canonicalKeyType = Types.canonicalize(keyType);
                    Class<?> keyRawType = Types.getRawType(canonicalKeyType);
                    canonicalKeyType.hashCode();
                    if (!String.class.isAssignableFrom(keyRawType)) {
                        return new LinkedMapProvider<T>(this);
                    }
                }
                return new ObjectMapFactory<T>(this);
            }
        }

        // Null for anything that is neither a Collection nor a Map, sending get on to its last
        // fallback.
        return null;
    }

    private <T> ObjectConstructor<T> newUnsafeAllocator(
            final Type type, final Class<? super T> rawType) {
        return new UnsafeConstructorFactory<T>(this, rawType, type);
    }

    @Override public String toString() {
        return creators.toString();
    }

}
