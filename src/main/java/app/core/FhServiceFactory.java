/*
 * Builds a new SessionManager on each get from six provider values resolved at call time. Each
 * session also gets its own freshly made AdRequestBuilder2, so no two sessions share builder
 * fields. The providers are stored rather than their values, so dependencies are looked up again
 * on every call.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class FhServiceFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<ConfigHolder3> requestProvider;
    public final Provider2<RequestExecutor<RewardedAdComponent, RewardedAd>> adapterProvider;
    public final Provider2<SignalsConfig> settingsProvider;
    public final Provider2<StringPair> adProvider;

    public FhServiceFactory(Provider2<Context> contextProvider, Provider2<Executor> executorProvider,
                            Provider2<ConfigHolder3> requestProvider, Provider2<RequestExecutor<RewardedAdComponent, RewardedAd>> adapterProvider,
                            Provider2<SignalsConfig> settingsProvider, Provider2<AdRequestBuilder2> adRequestBuilderProvider,
                            Provider2<StringPair> adProvider) {
        // The adRequestBuilderProvider argument is accepted but never stored.
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.requestProvider = requestProvider;
        this.adapterProvider = adapterProvider;
        this.settingsProvider = settingsProvider;
        this.adProvider = adProvider;
    }

    @Override
    public final Object get() {
        // A fresh builder is created on every call; the builder provider is not used.
        return new SessionManager(contextProvider.get(), executorProvider.get(), requestProvider.get(),
                adapterProvider.get(), settingsProvider.get(), new AdRequestBuilder2(),
                adProvider.get());
    }
}
