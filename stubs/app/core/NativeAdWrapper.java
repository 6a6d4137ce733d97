// Stand-in for the ads SDK's native ad made from the native ad data.
package app.core;

/** A native ad over the assets it was made from. */
public class NativeAdWrapper implements MediaContentInterface {
    public final NativeAdData2 adData;

    public NativeAdWrapper(NativeAdData2 adData) {
        this.adData = adData;
    }
}
