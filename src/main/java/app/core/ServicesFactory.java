/*
 * Builds a Services object from injected providers, calling each provider again on every get, so
 * each call can produce a new set of dependencies.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServicesFactory implements Factory<Services> {
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<ConfigSource> configSourceProvider;
    public final Provider<FeatureFlags> featureFlagsProvider;
    public final Provider<NativeAdData2> nativeAdDataProvider;
    public final Provider<Logger3> loggerProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<Executor> ioExecutor;
    public final Provider<Executor> uiExecutor;
    public final Provider<ValueHolder5> valueHolderProvider;

    /**
     * Every provider is stored as given; none is called until get runs.
     */
    public ServicesFactory(Provider<SettingsStore> settingsStoreProvider, Provider<ConfigSource> configSourceProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<NativeAdData2> nativeAdDataProvider, Provider<Logger3> loggerProvider, Provider<Analytics> analyticsProvider, Provider<Executor> ioExecutor, Provider<Executor> uiExecutor, Provider<ValueHolder5> valueHolderProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.configSourceProvider = configSourceProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.nativeAdDataProvider = nativeAdDataProvider;
        this.loggerProvider = loggerProvider;
        this.analyticsProvider = analyticsProvider;
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
        this.valueHolderProvider = valueHolderProvider;
    }

    @Override
    public final Services get() {
        // Three providers are cast to concrete types and read through their own methods
        // (ProviderAdapter.get, ConfigProvider.getConfig, AdRequestResult.provide), so they must
        // be exactly those types or a ClassCastException is thrown. The eighth argument is always
        // DirectExecutor.defaultExecutor, not a provider value, and requireNonNull throws
        // NullPointerException with the given message if it is null. Arguments are evaluated left
        // to right, so provider calls happen in constructor-parameter order.
        return new Services(((ProviderAdapter) this.settingsStoreProvider).get(), ((ConfigProvider) this.configSourceProvider).getConfig(), this.featureFlagsProvider.get(), ((AdRequestResult) this.nativeAdDataProvider).provide(), this.loggerProvider.get(), this.analyticsProvider.get(), this.ioExecutor.get(), Objects.requireNonNull(DirectExecutor.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method"), this.valueHolderProvider.get());
    }
}
