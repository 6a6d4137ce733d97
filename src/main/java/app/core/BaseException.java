/*
 * Checked, so callers must catch or declare it; the error code is stored as given, with no range
 * check.
 */
package app.core;

/**
 * An exception carrying a numeric error code beside its message.
 */
public class BaseException extends Exception {
    public final int errorCode;

    public BaseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
