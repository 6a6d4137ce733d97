// Stand-in for the ads SDK's factory of a native ad's data.
package app.core;

/** Provides the NativeAdData2 it is given. */
public final class NativeAdDataFactory implements Factory<NativeAdData2> {
    public final NativeAdData2 value;

    public NativeAdDataFactory(NativeAdData2 value) {
        this.value = value;
    }

    @Override
    public NativeAdData2 get() {
        return value;
    }

    public NativeAdData2 provide() {
        return value;
    }
}
