// Stand-in for the ads SDK's native ad component.
package app.core;

/** Gives the native ad data it was given. */
public class NativeAdComponent implements Factory<NativeAdData> {
    public final NativeAdData nativeAdData;

    public NativeAdComponent(NativeAdData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }

    @Override
    public NativeAdData get() {
        return getNativeAdData();
    }

    public NativeAdData getNativeAdData() {
        return nativeAdData;
    }
}
