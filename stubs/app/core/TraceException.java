// Stand-in for the ads SDK's failure to read a touch or stack trace signal.
package app.core;

/** A touch or stack trace signal could not be read. */
public class TraceException extends Exception {
}
