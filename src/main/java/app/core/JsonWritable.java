/*
 * Implemented by types that serialize themselves through an android.util.JsonWriter; I/O failures
 * pass on as IOException.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;

/** Something that writes itself as members of an open JSON object. */
public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
