/*
 * Holds the providers and adapter maps taken from a ComponentRegistry in final fields, and looks
 * up adapter status by name. EMPTY is built from a newly created registry. The two maps are
 * wrapped in new CompactArrayMap instances at construction.
 */
package app.core;

public final class AppSettings {
    public static final AppSettings EMPTY = new AppSettings(new ComponentRegistry());

    public final CompactArrayMap<String, ResultCallback4> eventHandlers;
    public final CompactArrayMap<String, AdapterStatus> actions;
    public final BannerAdProvider network;
    public final VideoProvider logging;
    public final AdResponseListener analytics;
    public final RewardCallback messaging;
    public final NativeAdProvider storage;

    public AppSettings(ComponentRegistry registry) {
        this.analytics = registry.interstitialProvider;
        this.network = registry.bannerProvider;
        this.storage = registry.nativeProvider;
        this.eventHandlers = new CompactArrayMap(registry.adapterMap);
        this.actions = new CompactArrayMap(registry.adapterStatusMap);
        this.messaging = registry.rewardCallback;
        this.logging = registry.videoProvider;
    }

    public final AdapterStatus getAction(String str) {
        // Returns null when no status is registered under the given name.
        return this.actions.getOrDefault(str, null);
    }
}
