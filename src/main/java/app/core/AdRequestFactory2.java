/*
 * Factory whose get() builds a fresh AdRequest from four injected providers. It pulls a scheduled
 * loader, an executor service, a token source and a resource holder each time, so repeated calls
 * yield distinct requests built from whatever the providers currently return.
 */
package app.core;

public final class AdRequestFactory2<AdT> implements Factory{
    public final Provider2<ScheduledLoader> requestProvider;
    public final Provider2<ListenableExecutorService> signalsProvider;
    public final Provider2<TokenSource> tokenProvider;
    public final Provider2<ResourceHolder> metadataProvider;

    public AdRequestFactory2(Provider2<ScheduledLoader> requestProvider, Provider2<ListenableExecutorService> signalsProvider, Provider2<TokenSource> tokenProvider, Provider2<ResourceHolder> metadataProvider) {
        this.requestProvider = requestProvider;
        this.signalsProvider = signalsProvider;
        this.tokenProvider = tokenProvider;
        this.metadataProvider = metadataProvider;
    }

    @Override
    public final Object get() {
        // The token and metadata providers are cast to concrete provider types, so wiring in any
        // other Provider2 implementation fails with ClassCastException. The token source is also
        // read directly from the provider's module field rather than through get().
        return new AdRequest<>(this.requestProvider.get(), this.signalsProvider.get(), ((TokenProviderImpl)this.tokenProvider).module.tokenSource, ((ResourceHolderProvider)this.metadataProvider).get());
    }
}
