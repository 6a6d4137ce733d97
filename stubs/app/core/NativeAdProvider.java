// Stand-in for the ads SDK's native ad provider of a component registry.
package app.core;

/** Provides the native ads of a load. */
public interface NativeAdProvider {
    NativeAdData2 getNativeAd();
}
