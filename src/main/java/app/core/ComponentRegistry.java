/*
 * Mutable holder for ad callbacks and providers. It has two string-keyed maps, for adapters and
 * for their statuses, which start empty. Five single provider fields stay null until assigned.
 */
package app.core;

public final class ComponentRegistry {

    public final CompactArrayMap<String, ResultCallback4> adapterMap;
    public final CompactArrayMap<String, AdapterStatus> adapterStatusMap;
    public AdResponseListener interstitialProvider;
    public NativeAdProvider nativeProvider;
    public BannerAdProvider bannerProvider;
    public RewardCallback rewardCallback;
    public VideoProvider videoProvider;

    public ComponentRegistry() {
        adapterMap = new CompactArrayMap<>();
        adapterStatusMap = new CompactArrayMap<>();
    }
}
