// Stand-in for the signal program session's failure.
package app.core;

/** A failure of the signal program session, with its error code. */
public class SessionException extends Exception {
    public final int errorCode;

    public SessionException(int errorCode) {
        this.errorCode = errorCode;
    }
}
