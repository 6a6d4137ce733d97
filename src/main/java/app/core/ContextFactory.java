/*
 * Factory that builds a new BannerRtbAdapter on each get call from a context and an ad provider
 * factory, each pulled from its provider at that moment.
 */
package app.core;

import android.content.Context;

public final class ContextFactory implements Factory<BannerRtbAdapter> {
    public final Provider<Context> contextProvider;
    public final Provider<AdProviderFactory> adProviderFactoryProvider;

    @Override
    public final BannerRtbAdapter get() {
        return new BannerRtbAdapter(contextProvider.get(), adProviderFactoryProvider.get());
    }

    public ContextFactory(Provider<Context> contextProvider, Provider<AdProviderFactory> adProviderFactoryProvider) {
        this.contextProvider = contextProvider;
        this.adProviderFactoryProvider = adProviderFactoryProvider;
    }
}
