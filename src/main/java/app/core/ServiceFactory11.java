/*
 * Builds a new AdSessionHolder on each get, drawing its nineteen constructor arguments from the
 * providers stored at construction. Seven providers are called directly and seven are cast to a
 * specific source type and read with get or provide. The remaining five are wrapped with
 * DoubleCheckProvider.of and passed on unresolved: error task, request wrapper, ad data wrapper,
 * asset repository and native ad impl. Nothing is created when the factory is constructed; all
 * work happens in get.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.concurrent.Executor;

public final class ServiceFactory11 implements Factory {

    /**
     * This provider and the others below are kept as given. Whether a get yields a fresh or shared
     * value depends on each provider, not on this factory.
     */
    public final Provider<SessionComponent> sessionComponentProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<NativeAdData2> nativeAdDataProvider;
    public final Provider<AdEventRelay> adEventRelayProvider;
    public final Provider<Services> servicesProvider;
    public final Provider<FeatureFlags> featureFlagsProvider;
    public final Provider<AppSettings> appSettingsProvider;
    /**
     * This provider and the next four are the ones handed on wrapped instead of resolved, so the
     * holder decides when, or whether, to obtain their values.
     */
    public final Provider<ErrorTask2> errorTaskProvider;
    public final Provider<RequestWrapper> requestWrapperProvider;
    public final Provider<AdDataWrapper> adDataWrapperProvider;
    public final Provider<AssetRepository> assetRepositoryProvider;
    public final Provider<NativeAdImpl> nativeAdImplProvider;
    public final Provider<EventRecorder> eventRecorderProvider;
    public final Provider<AdConfig3> adConfigProvider;
    /**
     * Read in get by casting to RuntimeInfoSource and calling provide.
     */
    public final Provider<zzcgz> runtimeInfoProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ValueHolder5> valueHolderProvider;
    public final Provider<PendingResultHolder> pendingResultProvider;
    public final Provider<IdentityInfo> identityInfoProvider;

    public ServiceFactory11(
            Provider<SessionComponent> sessionComponentProvider,
            Provider<Executor> executorProvider,
            Provider<NativeAdData2> nativeAdDataProvider,
            Provider<AdEventRelay> adEventRelayProvider,
            Provider<Services> servicesProvider,
            Provider<FeatureFlags> featureFlagsProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<ErrorTask2> errorTaskProvider,
            Provider<RequestWrapper> requestWrapperProvider,
            Provider<AdDataWrapper> adDataWrapperProvider,
            Provider<AssetRepository> assetRepositoryProvider,
            Provider<NativeAdImpl> nativeAdImplProvider,
            Provider<EventRecorder> eventRecorderProvider,
            Provider<AdConfig3> adConfigProvider,
            Provider<zzcgz> runtimeInfoProvider,
            Provider<Context> contextProvider,
            Provider<ValueHolder5> valueHolderProvider,
            Provider<PendingResultHolder> pendingResultProvider,
            Provider<IdentityInfo> identityInfoProvider) {
        this.sessionComponentProvider = sessionComponentProvider;
        this.executorProvider = executorProvider;
        this.nativeAdDataProvider = nativeAdDataProvider;
        this.adEventRelayProvider = adEventRelayProvider;
        this.servicesProvider = servicesProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.errorTaskProvider = errorTaskProvider;
        this.requestWrapperProvider = requestWrapperProvider;
        this.adDataWrapperProvider = adDataWrapperProvider;
        this.assetRepositoryProvider = assetRepositoryProvider;
        this.nativeAdImplProvider = nativeAdImplProvider;
        this.eventRecorderProvider = eventRecorderProvider;
        this.adConfigProvider = adConfigProvider;
        this.runtimeInfoProvider = runtimeInfoProvider;
        this.contextProvider = contextProvider;
        this.valueHolderProvider = valueHolderProvider;
        this.pendingResultProvider = pendingResultProvider;
        this.identityInfoProvider = identityInfoProvider;
    }

    /**
     * Returns a new holder on every call; this factory keeps no reference to what it builds.
     */
    @Override
    public final Object get() {
        // Arguments are passed in the order the AdSessionHolder constructor takes them. The seven
        // casts to SessionComponentSource, NativeAdDataSource, ServicesSource, AppSettingsSource,
        // EventRecorderSource, RuntimeInfoSource and ContextSource2 require those providers to be
        // of those classes. A provider of any other class gives a ClassCastException here, when
        // get runs, rather than at construction. The directly called providers are resolved
        // eagerly, once per get.
        return new AdSessionHolder(
                ((SessionComponentSource) sessionComponentProvider).get(),
                executorProvider.get(),
                ((NativeAdDataSource) nativeAdDataProvider).provide(),
                adEventRelayProvider.get(),
                ((ServicesSource) servicesProvider).get(),
                featureFlagsProvider.get(),
                ((AppSettingsSource) appSettingsProvider).provide(),
                DoubleCheckProvider.of(errorTaskProvider),
                DoubleCheckProvider.of(requestWrapperProvider),
                DoubleCheckProvider.of(adDataWrapperProvider),
                DoubleCheckProvider.of(assetRepositoryProvider),
                DoubleCheckProvider.of(nativeAdImplProvider),
                ((EventRecorderSource) eventRecorderProvider).get(),
                adConfigProvider.get(),
                ((RuntimeInfoSource) runtimeInfoProvider).provide(),
                ((ContextSource2) contextProvider).provide(),
                valueHolderProvider.get(),
                pendingResultProvider.get(),
                identityInfoProvider.get());
    }
}
