// Stand-in for the ads SDK's Dagger provider of a native ad session's native ad data.
package app.core;

/** Gives the native ad data it holds. */
public class NativeAdDataSource implements Provider<NativeAdData2> {
    public final NativeAdData2 value;

    public NativeAdDataSource(NativeAdData2 value) {
        this.value = value;
    }

    public NativeAdData2 provide() {
        return value;
    }

    @Override
    public NativeAdData2 get() {
        return value;
    }
}
