// Stand-in for the ads SDK's provider of a loaded native ad's data.
package app.core;

/** Gives the native ad data it holds. */
public class AdRequestResult implements Provider2<NativeAdData2> {
    public final NativeAdData2 data;

    public AdRequestResult(NativeAdData2 data) {
        this.data = data;
    }

    public NativeAdData2 provide() {
        return data;
    }

    @Override
    public NativeAdData2 get() {
        return data;
    }
}
