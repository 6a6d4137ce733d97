/*
 * Abstract converter bound to one primitive class. Subclasses implement parse, which may fail with
 * GeneralSecurityException; KeyManagerBase holds one of these.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes a primitive of one class from a key message, through {@link #parse}.
 */
public abstract class KeyConverter3 {
    public final Class primitiveClass;

    public KeyConverter3(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object parse(Object key) throws GeneralSecurityException;
}
