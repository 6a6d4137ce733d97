package app.core;

/**
 * A compiled SQL statement that runs UPDATE or DELETE and is closed when done.
 */
public interface CloseableHandle extends Closeable2 {

    /** Runs the statement and returns the number of rows it changed. */
    int executeUpdateDelete();
}
