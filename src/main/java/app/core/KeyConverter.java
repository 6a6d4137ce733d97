/*
 * Abstract converter bound to one primitive class. Subclasses implement convert, which may fail
 * with GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes a primitive of one class from a key message, through {@link #convert}.
 */
public abstract class KeyConverter {
    public final Class primitiveClass;

    public KeyConverter(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object convert(Object key) throws GeneralSecurityException;
}
