/*
 * Abstract converter with the same shape as KeyConverter, but transform declares no checked
 * exception.
 */
package app.core;

/**
 * Makes a primitive of one class from a key message, through {@link #transform}.
 */
public abstract class KeyConverter2 {
    public final Class primitiveClass;

    public KeyConverter2(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object transform(Object key);
}
