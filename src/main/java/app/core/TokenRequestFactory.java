/*
 * Factory that builds a VideoCallbackAdapter on each get from the provider, which is cast to
 * AdRequestResult.
 */
package app.core;

public final class TokenRequestFactory implements Factory {

    @Override
    public final Object get() {
        return new VideoCallbackAdapter(((AdRequestResult) provider).provide());
    }

    public final Provider2<NativeAdData2> provider;

    public TokenRequestFactory(Provider2<NativeAdData2> provider2) {
        this.provider = provider2;
    }
}
