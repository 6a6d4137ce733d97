/*
 * A single-method interface for releasing something; close takes no arguments.
 */
package app.core;

public interface Closeable2 {

    void close();
}
