/*
 * On each get(), pulls a NativeAdData2 from the provider and wraps it in a new NativeAdWrapper.
 */
package app.core;

public final class RequestProvider implements Factory {
    public final Provider2<NativeAdData2> provider;

    public RequestProvider(Provider2<NativeAdData2> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        NativeAdData2 adData = this.provider.get();
        return new NativeAdWrapper(adData);
    }
}
