// Stand-in for the ads SDK's event reporter.
package app.core;

/** Reports an event: its code, a time and an exception. */
public interface MultiReporter {
    void report(int code, long timeMs, Exception exception);
}
