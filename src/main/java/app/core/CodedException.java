/*
 * Checked exception that carries, beside its message and cause, an integer error code and a long
 * timestamp, both fixed at construction.
 */
package app.core;

public class CodedException extends Exception {

    public final int errorCode;
    public final long timestamp;

    public CodedException(String message, Throwable cause, int errorCode, long timestamp) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestamp = timestamp;
    }
}
