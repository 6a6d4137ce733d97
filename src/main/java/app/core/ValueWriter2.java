/*
 * Writer interface whose boolean and string writes return a writer for chaining and may throw
 * IOException.
 */
package app.core;

import java.io.IOException;

public interface ValueWriter2 {
    ValueWriter2 writeBoolean(boolean value) throws IOException;

    ValueWriter2 writeString(String value) throws IOException;
}
