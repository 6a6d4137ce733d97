// Stand-in for the ads SDK's holder of a native ad's data.
package app.core;

/** Holds the native ad data it is given. */
public class NativeAdDataHolder {
    public final NativeAdData nativeAdData;

    public NativeAdDataHolder(NativeAdData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }
}
