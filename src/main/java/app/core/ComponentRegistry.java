package app.core;

/**
 * Holds adapter entries and their statuses by name, plus the active per-format providers, which
 * start out null.
 */
public final class ComponentRegistry {

    public final ArrayMap<String, ResultCallback4> adapterMap;
    public final ArrayMap<String, AdapterStatus> adapterStatusMap;
    public AdResponseListener interstitialProvider;
    public NativeAdProvider nativeProvider;
    public BannerAdProvider bannerProvider;
    public RewardCallback rewardCallback;
    public VideoProvider videoProvider;

    public ComponentRegistry() {
        adapterMap = new ArrayMap<>();
        adapterStatusMap = new ArrayMap<>();
    }
}
