/*
 * The base contract for media byte sources, adding close to reading.
 */
package app.core;

import java.io.IOException;

/**
 * A source of media bytes that is read and then closed.
 */
public interface DataSource extends ReadableSource {
    void close() throws IOException;
}
