// Stand-in for the ads SDK's listener of the exceptions an ad load fails with.
package app.core;

/** Told of the exception an ad load failed with. */
public interface ExceptionListener2 {
    void reportException(WrappedException exception);
}
