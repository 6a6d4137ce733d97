/*
 * A Factory that picks one of two mediation bindings based on the video player config's version.
 * Version 1 yields the adapter-proxy binding; any other nonzero version yields the listener-proxy
 * binding.
 */
package app.core;

public final class SwitchingProvider implements Factory {

    public final Provider2<ConfigSource> configProvider;
    public final Provider2<MediationBinding<MediationRequest, FlagWrapper, MediationAdapterProxy2>> adProvider;
    public final Provider2<MediationBinding<MediationRequest, FlagWrapper, AdListenerProxy2>> fallbackProvider;

    public SwitchingProvider(Provider2<MediationBinding<MediationRequest, FlagWrapper, MediationAdapterProxy2>> adProvider, Provider2<MediationBinding<MediationRequest, FlagWrapper, AdListenerProxy2>> fallbackProvider, Provider2<ConfigSource> configProvider) {
        this.adProvider = adProvider;
        this.fallbackProvider = fallbackProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Provider2<MediationBinding<MediationRequest, FlagWrapper, MediationAdapterProxy2>> adProvider = this.adProvider;
        Provider2<MediationBinding<MediationRequest, FlagWrapper, AdListenerProxy2>> fallbackProvider = this.fallbackProvider;
        // The config is read on every get, so the choice follows the current config.
        int mode = ((ConfigProvider) configProvider).getConfig().videoPlayerConfig.version;
        int index = mode - 1;
        // mode codes start at 1; 0 is not a valid mode
        if (mode == 0) {
            // throw null raises a NullPointerException.
            throw null;
        }
        // Index 0 corresponds to mode 1. Mode 2 gives index 1 and so the fallback, and so does any
        // negative mode. Both providers must be DoubleCheckProvider instances or the cast throws.
        return index != 0 ? ((DoubleCheckProvider) fallbackProvider).get() : ((DoubleCheckProvider) adProvider).get();
    }
}
