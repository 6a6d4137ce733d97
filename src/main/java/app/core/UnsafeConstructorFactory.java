/*
 * get creates an instance of rawType through the Unsafe allocateInstance method, found by
 * reflection on every call. Nothing is cached, and any failure is turned into a RuntimeException
 * that names the generic type.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Makes an instance without running any constructor, through sun.misc.Unsafe; the last resort for
 * classes without a no-argument constructor. Fields then hold their zero values.
 */
public final class UnsafeConstructorFactory<T> implements ObjectConstructor<T> {
    public final Class<? super T> rawType;
    public final Type type;

    public UnsafeConstructorFactory(ObjectConstructorFactory factory, Class<? super T> rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            // theUnsafe is a static field, hence get(null); setAccessible is needed because the
            // field is private.
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            return (T) allocateInstance.invoke(unsafe, rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + type + ". Registering an"
                    + " InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}
