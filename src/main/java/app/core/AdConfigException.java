/*
 * Exception that carries a cause plus an integer error code, both passed to ErrorCodeException.
 */
package app.core;

public final class AdConfigException extends ErrorCodeException {
    public AdConfigException(Throwable throwable, int errorCode) {
        super(throwable, errorCode);
    }
}
