/*
 * Assembles a new Tracker on each get call from nine providers stored by the constructor; the
 * order of the constructor arguments and the order of the Tracker arguments line up one to one.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

public final class TrackerFactory implements Factory {
    public final Provider2<Context> contextProvider;
    /**
     * Its value is obtained through provide rather than get, so this provider must be a
     * ConfigSupplier.
     */
    public final Provider2<zzcgz> parcelProvider;
    public final Provider2<AdConfigProvider> configProvider;
    public final Provider2<EventRouter<FlagWrapper, MediationAdapterProxy2>> eventBusProvider;
    public final Provider2<AppClock> clockProvider;
    public final Provider2<MobileAdsInitializer> initializerProvider;
    public final Provider2<AdFirebaseBridge> firebaseBridgeProvider;
    public final Provider2<ClientLogger> loggerProvider;
    public final Provider2<InspectorManager> inspectorProvider;

    @Override
    public final Object get() {
        // The context and parcel providers are cast to ContextProvider3 and ConfigSupplier, so any
        // other implementation throws ClassCastException when get runs; the remaining seven are
        // read through the Provider2 interface.
        return new Tracker(((ContextProvider3) contextProvider).getContext(), ((ConfigSupplier) parcelProvider).provide(),
                configProvider.get(),
                eventBusProvider.get(), 
                clockProvider.get(), 
                initializerProvider.get(),
                firebaseBridgeProvider.get(), 
                loggerProvider.get(), 
                inspectorProvider.get());
    }

    /**
     * No argument is checked here, so a null provider only shows up as a NullPointerException in
     * get.
     */
    public TrackerFactory(Provider2<Context> contextProvider, Provider2<zzcgz> parcelProvider, Provider2<AdConfigProvider> configProvider,
                   Provider2<EventRouter<FlagWrapper, MediationAdapterProxy2>> eventBusProvider, Provider2<AppClock> clockProvider,
                   Provider2<MobileAdsInitializer> initializerProvider, Provider2<AdFirebaseBridge> firebaseBridgeProvider, Provider2<ClientLogger> loggerProvider,
                   Provider2<InspectorManager> inspectorProvider) {
        this.contextProvider = contextProvider;
        this.parcelProvider = parcelProvider;
        this.configProvider = configProvider;
        this.eventBusProvider = eventBusProvider;
        this.clockProvider = clockProvider;
        this.initializerProvider = initializerProvider;
        this.firebaseBridgeProvider = firebaseBridgeProvider;
        this.loggerProvider = loggerProvider;
        this.inspectorProvider = inspectorProvider;
    }
}
