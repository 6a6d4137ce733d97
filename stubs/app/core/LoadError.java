// Stand-in for the ads SDK's ad load failure with an error code.
package app.core;

/** An ad load failure with its error code. */
public class LoadError extends Exception {
    public final int errorCode;

    public LoadError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
