// Stand-in for the ads SDK's error message texts.
package app.core;

/** The message text for an error code of an ad type; no texts are held here, so there is none. */
public final class ErrorMessages {
    public static String forCode(int adType, int errorCode) {
        return null;
    }
}
