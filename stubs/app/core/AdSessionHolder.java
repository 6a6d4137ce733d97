// Stand-in for the ads SDK's native ad session.
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import com.google.android.gms.internal.ads.zzcgz;

/**
 * The views a native ad session tracks, by asset name, and what it is told: the click and
 * impression data last given, the touch events given, and whether it was destroyed.
 */
public class AdSessionHolder {
    public final Map<String, WeakReference<View>> viewTracker = new HashMap<>();
    public Bundle clickData;
    public Bundle impressionData;
    public final List<Bundle> touchEvents = new ArrayList<>();
    public boolean destroyed;
    public final AdEventSource eventSource = new AdEventSource();
    public AdViewBinding adView;
    public final Executor executor;
    public final RequestTokenHolder requestTokenHolder = new RequestTokenHolder();
    /** Whether each custom click gesture recorded came from a native ad view. */
    public final List<Boolean> customClickGestures = new ArrayList<>();
    public final SessionComponent sessionComponent;
    public final NativeAdData2 nativeAdData;
    public final AdEventRelay adEventRelay;
    public final Services services;
    public final FeatureFlags featureFlags;
    public final AppSettings appSettings;
    public final Provider2<ErrorTask2> errorTaskProvider;
    public final Provider2<RequestWrapper> requestWrapperProvider;
    public final Provider2<AdDataWrapper> adDataWrapperProvider;
    public final Provider2<AssetRepository> assetRepositoryProvider;
    public final Provider2<NativeAdImpl> nativeAdImplProvider;
    public final EventRecorder eventRecorder;
    public final AdConfig3 adConfig;
    public final zzcgz runtimeInfo;
    public final Context context;
    public final ValueHolder5 valueHolder;
    public final PendingResultHolder pendingResult;
    public final IdentityInfo identityInfo;

    public AdSessionHolder(SessionComponent sessionComponent, Executor executor, NativeAdData2 nativeAdData,
            AdEventRelay adEventRelay, Services services, FeatureFlags featureFlags, AppSettings appSettings,
            Provider2<ErrorTask2> errorTaskProvider, Provider2<RequestWrapper> requestWrapperProvider,
            Provider2<AdDataWrapper> adDataWrapperProvider, Provider2<AssetRepository> assetRepositoryProvider,
            Provider2<NativeAdImpl> nativeAdImplProvider, EventRecorder eventRecorder, AdConfig3 adConfig,
            zzcgz runtimeInfo, Context context, ValueHolder5 valueHolder, PendingResultHolder pendingResult,
            IdentityInfo identityInfo) {
        this.sessionComponent = sessionComponent;
        this.executor = executor;
        this.nativeAdData = nativeAdData;
        this.adEventRelay = adEventRelay;
        this.services = services;
        this.featureFlags = featureFlags;
        this.appSettings = appSettings;
        this.errorTaskProvider = errorTaskProvider;
        this.requestWrapperProvider = requestWrapperProvider;
        this.adDataWrapperProvider = adDataWrapperProvider;
        this.assetRepositoryProvider = assetRepositoryProvider;
        this.nativeAdImplProvider = nativeAdImplProvider;
        this.eventRecorder = eventRecorder;
        this.adConfig = adConfig;
        this.runtimeInfo = runtimeInfo;
        this.context = context;
        this.valueHolder = valueHolder;
        this.pendingResult = pendingResult;
        this.identityInfo = identityInfo;
    }

    public void destroy() {
        destroyed = true;
    }

    public void performClick(Bundle data) {
        clickData = data;
    }

    /** Keeps the impression data; always recorded, so always true. */
    public boolean recordImpression(Bundle data) {
        impressionData = data;
        return true;
    }

    public void reportTouchEvent(Bundle data) {
        touchEvents.add(data);
    }

    public void recordCustomClickGesture(boolean nativeView) {
        customClickGestures.add(nativeView);
    }
}
