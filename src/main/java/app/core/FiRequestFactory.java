/*
 * Assembles an AdDataWrapper from a URL, a session holder and native ad data, all read when get
 * runs.
 */
package app.core;

/**
 * Creates a new AdDataWrapper on every get.
 */
public final class FiRequestFactory implements Factory {
    public final Provider2<String> urlProvider;
    public final Provider2<AdSessionHolder> clientProvider;
    public final Provider2<NativeAdData2> tokenProvider;

    public FiRequestFactory(Provider2<String> urlProvider, Provider2<AdSessionHolder> clientProvider,
                            Provider2<NativeAdData2> tokenProvider) {
        this.urlProvider = urlProvider;
        this.clientProvider = clientProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        // The URL and native-ad providers are downcast and read directly, so any other Provider2
        // type throws ClassCastException. Only the client provider goes through get.
        return new AdDataWrapper(((UrlProvider) urlProvider).source.url, clientProvider.get(), ((NativeAdProvider) tokenProvider).getNativeAd());
    }
}
