/*
 * Abstract factory whose subclasses turn a key message into a primitive. primitiveClass records
 * the class of those primitives so that callers can check it before converting.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes a primitive of one class from a key message, through {@link #getPrimitive}.
 */
public abstract class PrimitiveFactoryBase {
    public final Class primitiveClass;

    public PrimitiveFactoryBase(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object getPrimitive(Object key) throws GeneralSecurityException;
}
