/*
 * Factory that builds an AdDataWrapper from three providers on each get. The string and credential
 * providers are cast to RequestState and AdRequestResult, so providers of any other type throw
 * ClassCastException. The string is taken from the config field's value instead of from get().
 */
package app.core;

public final class SessionFactory4 implements Factory {

    public final Provider2<String> stringProvider;
    public final Provider2<AdSessionHolder> sessionInfoProvider;
    public final Provider2<NativeAdData2> credentialsProvider;

    @Override
    public final Object get() {
        return new AdDataWrapper(((RequestState) this.stringProvider).config.value, this.sessionInfoProvider.get(), ((AdRequestResult) this.credentialsProvider).provide());
    }

    public SessionFactory4(Provider2<String> provider2, Provider2<AdSessionHolder> provider3, Provider2<NativeAdData2> provider4) {
        this.stringProvider = provider2;
        this.sessionInfoProvider = provider3;
        this.credentialsProvider = provider4;
    }
}
