/*
 * Collects the parts of an ad load request and turns them into a remote ad loader. The setters
 * split their input between two holders: the component registry keeps providers, callbacks and
 * adapters, and the request parameters keep the ad unit, size, options and listeners. build
 * derives an AppSettings from the registry, fills keywords and excluded ids from it, defaults the
 * ad size and passes both holders and the ad listener to a new AdLoaderBridge. Setters may be
 * called in any order before build.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrx;

import java.util.ArrayList;
import java.util.Objects;

public final class AdLoaderBuilder extends AdLoaderBuilderStub {
    public final AdCoordinator coordinator;
    public final Context context;
    public final ComponentRegistry adSpec = new ComponentRegistry();
    public final AdRequestBuilder2 requestParams = new AdRequestBuilder2();
    public RemoteAdListener adListener;

    public AdLoaderBuilder(AdCoordinator coordinator, Context context, String adUnitId) {
        this.coordinator = coordinator;
        this.requestParams.adUnitId = adUnitId;
        this.context = context;
    }

    @Override public final void setAdListener(RemoteAdListener listener) {
        adListener = listener;
    }

    @Override public final void setInterstitialProvider(AdResponseListener provider) {
        adSpec.interstitialProvider = provider;
    }

    @Override public final void setVideoProvider(VideoProvider provider) {
        adSpec.videoProvider = provider;
    }

    /**
     * The ad size set here is the one build keeps. Without this call, build falls back to the
     * native size.
     */
    @Override public final void setRewardCallback(RewardCallback callback, zzbdl adSize) {
        adSpec.rewardCallback = callback;
        requestParams.adSize = adSize;
    }

    @Override public final void setLoaderHolder(LoaderHolder callback) {
        requestParams.loaderHolder = callback;
    }

    @Override public final void setBannerProvider(BannerProvider provider) {
        adSpec.bannerProvider = provider;
    }

    /**
     * A null status stores nothing in the status map, so an earlier status for the same name
     * stays.
     */
    @Override public final void addAdapter(String name, TemplateAdapter adapter, AdapterStatus status) {
        adSpec.adapterMap.put(name, adapter);
        if (status != null) adSpec.adapterStatusMap.put(name, status);
    }

    @Override public final void setNativeProvider(NativeProvider provider) {
        adSpec.nativeProvider = provider;
    }

    @Override public final void setNativeOptions(zzblv options) {
        requestParams.nativeOptions = options;
    }

    /**
     * Both view option setters write manualImpressions, so the last one called decides its value.
     * Passing null clears only the options reference and leaves manualImpressions and adUnitHolder
     * as they were.
     */
    @Override public final void setPublisherAdViewOptions(PublisherAdViewOptions options) {
        requestParams.publisherViewOptions = options;
        if (options != null) {
            requestParams.manualImpressions = options.manualImpressionsEnabled;
            requestParams.adUnitHolder = options.appEventListener;
        }
    }

    @Override public final void setAdManagerAdViewOptions(AdManagerAdViewOptions options) {
        requestParams.managerViewOptions = options;
        if (options != null) {
            requestParams.manualImpressions = options.manualImpressionsEnabled;
        }
    }

    /**
     * Each call replaces adRequestOptions with a new fixed instance that does not depend on the
     * options passed in.
     */
    @Override public final void setVideoOptions(zzbrx options) {
        requestParams.videoOptions = options;
        requestParams.adRequestOptions = new zzbis(false, true, false);
    }

    @Override public final RemoteAdLoader build() {
        ComponentRegistry spec = adSpec;
        Objects.requireNonNull(spec);
        AppSettings settings = new AppSettings(spec);

        // Keywords are numeric codes, one for each kind of setting present, in this fixed order.
        // For example, analytics plus one event handler gives the list "1", "3", and an empty
        // registry gives an empty list.
        ArrayList<String> keywords = new ArrayList<>();
        if (settings.storage != null) keywords.add(Integer.toString(6));
        if (settings.analytics != null) keywords.add(Integer.toString(1));
        if (settings.network != null) keywords.add(Integer.toString(2));
        if (settings.eventHandlers.size > 0) keywords.add(Integer.toString(3));
        if (settings.logging != null) keywords.add(Integer.toString(7));
        requestParams.keywords = keywords;

        // Excluded ids are the event handler keys in the map's index order, and the list capacity
        // matches their count.
        ArrayList<String> exclusions = new ArrayList<>(settings.eventHandlers.size);
        for (int i = 0; i < settings.eventHandlers.size; i++) {
            exclusions.add((String) settings.eventHandlers.keyAt(i));
        }
        requestParams.excludedIds = exclusions;

        if (requestParams.adSize == null) {
            requestParams.adSize = zzbdl.nativeSize();
        }
        // The builder's own requestParams object is passed, so a second build call shares it with
        // the first loader, and later setter calls change it for both.
        return new AdLoaderBridge(context, coordinator, requestParams, settings, adListener);
    }
}
