// Stand-in for the ads SDK's request code conversion.
package app.core;

/** Converts a request's code when the request is copied. */
public final class RequestCodes {
    public static int convert(int code) {
        return code;
    }
}
