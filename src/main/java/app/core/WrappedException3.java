package app.core;

/**
 * A data source failure wrapping its cause, with the error code.
 */
public final class WrappedException3 extends ErrorCodeException {
    public WrappedException3(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
