// Stand-in for the ads SDK's failure of a signal request, with its error code.
package app.core;

/** A signal request failure with its error code. */
public class RequestException2 extends Exception {
    public final int errorCode;

    public RequestException2(int errorCode) {
        this.errorCode = errorCode;
    }
}
