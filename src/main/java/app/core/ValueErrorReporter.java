/*
 * A single callback that receives each exception raised while a value is read.
 */
package app.core;

/** Takes the failures met while a value of a streamed JSON document is read. */
public interface ValueErrorReporter {
    void report(Exception e);
}
