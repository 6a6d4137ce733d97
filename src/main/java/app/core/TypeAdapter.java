/*
 * Base for converters that work in both directions; either method may throw IOException from the
 * underlying reader or writer.
 */
package app.core;

import java.io.IOException;

/**
 * Reads one value of type T from a JsonReader2 and writes one to a JsonWriter2.
 */
public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader2 reader) throws IOException;

    public abstract void write(JsonWriter2 writer, T value) throws IOException;
}
