/*
 * Concrete ErrorCodeException pairing a cause with a numeric code.
 */
package app.core;

public final class WrappedErrorCodeException extends ErrorCodeException {

    public WrappedErrorCodeException(Throwable cause, int code) {
        super(cause, code);
    }
}
