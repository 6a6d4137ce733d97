// Stand-in for the ads SDK's helpers that read the SCAR (signals-based) details of an ad response.
package app.core;

/** Reads whether a response came from a SCAR request, and that request's agent and type. */
public final class ScarUtils {
    private ScarUtils() {
    }

    /** No response here carries SCAR details, so this is false. */
    public static boolean isScarRequest(AdResponseInfo responseInfo) {
        return false;
    }

    /** The request agent of a SCAR response; null when there is none. */
    public static String getRequestAgent(AdResponseInfo responseInfo) {
        return null;
    }

    /** The request type of a SCAR response; null when there is none. */
    public static String getRequestType(AdResponseInfo responseInfo) {
        return null;
    }
}
