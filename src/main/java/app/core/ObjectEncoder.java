/*
 * Contract for writing one object's fields into an encoder context; writing may fail with an
 * IOException.
 */
package app.core;

import java.io.IOException;

/** Writes the fields of an object of type T into an encoder context. */
public interface ObjectEncoder<T> {
    void encode(T value, Object context) throws IOException;
}
