// Stand-in for the binder stub of the ads SDK's IShouldDelayBannerRenderingListener.
package app.core;

/** The binder stub of the banner rendering listener; reading initMarker loads the class. */
public final class ShouldDelayBannerRenderingStub {
    public static int initMarker;
}
