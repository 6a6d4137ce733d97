// Stand-in for the ads SDK's conversion of an ad request's code.
package app.core;

/** Converts an ad request's code for a rebuilt request; the code is kept as it is. */
public final class RequestCodes {
    public static int convert(int code) {
        return code;
    }
}
