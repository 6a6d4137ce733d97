// Stand-in for the ads SDK's native ad (not in the first commit).
package app.core;

/** A native ad and the session it is shown in, if any. */
public class NativeAdImpl {
    public AdSessionHolder session;
}
