package app.core;

public final class BannerAdViewFactory implements Factory {
    public final Provider<BannerAdView> provider;

    @Override
    public final Object get() {
        // The cast means any provider that is not a SignalProviderFactory throws
        // ClassCastException.
        return ((SignalProviderFactory) provider).get();
    }

    public BannerAdViewFactory(ModuleConfig moduleConfig, Provider<BannerAdView> provider) {
        this.provider = provider;
    }
}
