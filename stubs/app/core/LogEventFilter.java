// Stand-in for the Firebase installations client's state listener interface.
package app.core;

/** Told of each new state of an installation entry, or of the error that stopped it. */
public interface LogEventFilter {
    boolean handleError(Exception exception);

    boolean shouldLog(LogEvent2 event);
}
