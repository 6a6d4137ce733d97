// Stand-in for Firebase cloud messaging's error code holder.
package app.core;

/** The error code a failed request defaults to. */
public final class ErrorCodes {
    public static Object DEFAULT_CODE;

    private ErrorCodes() {
    }
}
