// Stand-in for the ads SDK's native ad.
package app.core;

/** A native ad and the session it is shown in, if any. */
public class NativeAdImpl {
    public AdSessionHolder session;
}
