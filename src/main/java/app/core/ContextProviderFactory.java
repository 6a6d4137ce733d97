/*
 * Builds a new AdSignals on each get call from four injected providers: a context, an AdWebView
 * held by a module, an AdConfig and a zzcgz value.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

public  final class ContextProviderFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdWebView> adSignalsProvider;
    public final Provider2<AdConfig> requestProvider;
    public final Provider2<zzcgz> configProvider;

    public ContextProviderFactory(Provider2<Context> contextProvider,
                                  Provider2<AdWebView> adSignalsProvider
            , Provider2<AdConfig> requestProvider,
                                    Provider2<zzcgz> configProvider) {
        this.contextProvider = contextProvider;
        this.adSignalsProvider = adSignalsProvider;
        this.requestProvider = requestProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new AdSignals(((ContextProvider2)contextProvider).getContext(),
               ((ContextHolder3)adSignalsProvider).module.adWebView, ((AdConfigProvider)requestProvider).getAdConfig()
               , ((ConfigSupplier)configProvider).provide());
    }
}
