// Stand-in for the ads SDK's banner rendering delay listener binder stub.
package app.core;

/** The receiving side of {@link ShouldDelayBannerRenderingListener}; read once before a binder is wrapped. */
public final class ShouldDelayBannerRenderingStub {
    public static int initMarker;
}
