/*
 * Builds an AdResponse by taking one value from each of seventeen injected providers and passing
 * them all to its constructor. Ten providers are read through their plain get. Seven are cast to
 * concrete classes: six are read through provide, getAdConfig or getConfig, and the JSON is read
 * straight from a module field. Each successful call constructs a new AdResponse. A missing JSON
 * value aborts with a NullPointerException instead.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import org.json.JSONObject;

public final class AdResponseFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AppSettings> appSettingsProvider;
    public final Provider2<AdJsonConfig> adJsonConfigProvider;
    public final Provider2<NativeAdData2> nativeAdDataProvider;
    public final Provider2<SignalSource> signalSourceProvider;
    public final Provider2<TimeSource> timeSourceProvider;
    public final Provider2<SessionSettings> sessionSettingsProvider;
    public final Provider2<ListenersNotifier> listenersNotifierProvider;
    public final Provider2<AdConfig> adConfigProvider;
    public final Provider2<zzcgz> adInfoProvider;
    public final Provider2<ConfigSource> configSourceProvider;
    public final Provider2<ActiveViewTracker> activeViewTrackerProvider;
    public final Provider2<ExperimentSource> experimentSourceProvider;
    public final Provider2<MonotonicClock> monotonicClockProvider;
    public final Provider2<AdTracker> adTrackerProvider;
    public final Provider2<SettingsSource> settingsSourceProvider;
    /**
     * Declared last but passed third to the constructor; it must be a JsonModuleProvider, since
     * get reads its module's json field directly rather than calling get.
     */
    public final Provider2<JSONObject> jsonProvider;

    /**
     * Parameter order differs from the field order: jsonProvider comes third, between
     * appSettingsProvider and adJsonConfigProvider, so callers must follow this signature, not the
     * field list.
     */
    public AdResponseFactory(Provider2<Context> contextProvider, Provider2<AppSettings> appSettingsProvider, Provider2<JSONObject> jsonProvider, Provider2<AdJsonConfig> adJsonConfigProvider, Provider2<NativeAdData2> nativeAdDataProvider, Provider2<SignalSource> signalSourceProvider, Provider2<TimeSource> timeSourceProvider, Provider2<SessionSettings> sessionSettingsProvider, Provider2<ListenersNotifier> listenersNotifierProvider, Provider2<AdConfig> adConfigProvider, Provider2<zzcgz> adInfoProvider, Provider2<ConfigSource> configSourceProvider, Provider2<ActiveViewTracker> activeViewTrackerProvider, Provider2<ExperimentSource> experimentSourceProvider, Provider2<MonotonicClock> monotonicClockProvider, Provider2<AdTracker> adTrackerProvider, Provider2<SettingsSource> settingsSourceProvider) {
        this.contextProvider = contextProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.jsonProvider = jsonProvider;
        this.adJsonConfigProvider = adJsonConfigProvider;
        this.nativeAdDataProvider = nativeAdDataProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.listenersNotifierProvider = listenersNotifierProvider;
        this.adConfigProvider = adConfigProvider;
        this.adInfoProvider = adInfoProvider;
        this.configSourceProvider = configSourceProvider;
        this.activeViewTrackerProvider = activeViewTrackerProvider;
        this.experimentSourceProvider = experimentSourceProvider;
        this.monotonicClockProvider = monotonicClockProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.settingsSourceProvider = settingsSourceProvider;
    }

    @Override
    public final Object get() {
        // Context and app settings are fetched before the JSON check, so those two providers run
        // even when get then throws.
        Context context = this.contextProvider.get();
        // This cast, like every other cast in this method, throws ClassCastException if the
        // injected provider is not of the expected concrete class.
        AppSettings appSettings = ((ProvidedValueFactory) this.appSettingsProvider).provide();
        JSONObject json = ((JsonModuleProvider) this.jsonProvider).module.json;
        if (json != null) {
            // The argument order follows AdResponse's constructor, not this class's field order.
            // The remaining values are fetched only once the JSON is known to be non-null.
            return new AdResponse(context, appSettings, json, ((AdJsonValueFactory) this.adJsonConfigProvider).provide(), ((NativeAdDataFactory) this.nativeAdDataProvider).provide(), this.signalSourceProvider.get(), this.timeSourceProvider.get(), this.sessionSettingsProvider.get(), this.listenersNotifierProvider.get(), ((AdConfigProvider) this.adConfigProvider).getAdConfig(), ((ConfigSupplier) this.adInfoProvider).provide(), ((ConfigProvider) this.configSourceProvider).getConfig(), this.activeViewTrackerProvider.get(), this.experimentSourceProvider.get(), this.monotonicClockProvider.get(), this.adTrackerProvider.get(), this.settingsSourceProvider.get());
        }
        // A null JSON surfaces as this unchecked exception, so callers never receive an AdResponse
        // built without JSON.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
