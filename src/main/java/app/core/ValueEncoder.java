/*
 * A single callback that writes one value into a context and may throw IOException.
 */
package app.core;

import java.io.IOException;

/** Writes a value of type T into a context of type C. */
public interface ValueEncoder<T, C> {
    void encode(T value, C context) throws IOException;
}
