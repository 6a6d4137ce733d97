/*
 * Each get call builds a new ConfigUpdater from a context, version info, ad config and config
 * source read from four providers. It returns the updater wrapped in a Binding with the inline
 * direct executor.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

public final class AdsServiceFactory implements ProviderFactory {
    public final Provider2<Context> contextProvider;
    public final Provider2<zzcgz> versionInfoProvider;
    public final Provider2<AdConfig> clockProvider;
    public final Provider2<ConfigSource> settingsProvider;

    public AdsServiceFactory(SignalsProvider2 module, Provider2<Context> contextProvider,
                             Provider2<zzcgz> versionInfoProvider, Provider2<AdConfig> clockProvider,
                             Provider2<ConfigSource> settingsProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        // Three providers are cast to concrete provider types and read through their own methods
        // rather than get, so any other Provider2 implementation throws ClassCastException here.
        zzcgz versionInfo = ((ConfigSupplier) versionInfoProvider).provide();
        AdConfig adConfig = ((AdConfigProvider) clockProvider).getAdConfig();
        ConfigSource configSource = ((ConfigProvider) settingsProvider).getConfig();

        return new Binding<>(new ConfigUpdater(context, versionInfo, adConfig, configSource),
                DirectExecutor.inlineExecutor);
    }
}
