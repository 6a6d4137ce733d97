/*
 * Wraps a JsonReader2 so that each read of a boolean, null or string, and each skip, throws
 * UncheckedIOException in place of IOException. Callers can then read values from code that
 * declares no checked exceptions.
 */
package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads the next value of a streamed JSON document for the matcher's lazy values, through a
 * JsonReader2; a read failure comes out unchecked.
 */
public class JsonReader3 {
    /**
     * The same reader is used by every call here; nothing is buffered in between.
     */
    public final JsonReader2 in;

    public JsonReader3(JsonReader2 in) {
        this.in = in;
    }

    public boolean nextBoolean() {
        try {
            return in.nextBoolean();
        } catch (IOException e) {
            // The IOException becomes the cause, so callers can still reach it through getCause.
            throw new UncheckedIOException(e);
        }
    }

    public void nextNull() {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String readString() {
        try {
            return in.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipValue() {
        try {
            in.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
