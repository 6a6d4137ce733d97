/*
 * Each add writes one field and returns a ValueWriter3, so callers can chain writes; there are
 * overloads for objects, ints and longs.
 */
package app.core;

import java.io.IOException;

/** Where an object encoder writes the fields of one object, each under its descriptor. */
public interface ValueWriter3 {
    ValueWriter3 add(ValueWriter field, Object value) throws IOException;

    ValueWriter3 add(ValueWriter field, int value) throws IOException;

    ValueWriter3 add(ValueWriter field, long value) throws IOException;
}
