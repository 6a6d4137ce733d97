/*
 * Wraps one mediation adapter object behind the MediationAdapterStub interface and turns each
 * incoming call into a call on that adapter's own API. The adapter is held as a plain Object, so
 * every method tests it with instanceof and routes either to a legacy interface (banner,
 * interstitial, native or lifecycle) or to ModernMediationAdapter's config-and-callback loaders.
 * The load and show methods reject other adapter types with a class-mismatch warning and a
 * RemoteException. Requests share helpers: buildServerParameters turns the server JSON into a
 * string Bundle, getAdapterExtras picks this adapter's network extras, isTestAdRequest decides
 * test mode, and a max_ad_content_rating in the server JSON overrides the request's value.
 * Rewarded calls depend on order: prepareRewardedAd stores the context and callback that later
 * rewarded requests reuse, and the legacy native request stores its listener so getNativeAd and
 * getMediaView can read the mapped ad.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbya;
import com.google.android.gms.internal.ads.zzcoh;
import com.google.android.gms.internal.ads.zzcoi;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every entry point checks the adapter's runtime type on each call, because the two constructors
 * accept unrelated types and the field is typed Object; one adapter may pass several of these
 * checks at once.
 */
public final class MediationAdapterWrapper extends MediationAdapterStub {
    /**
     * Set once by a constructor and never replaced; the instanceof checks below may also find that
     * it implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter,
     * ContextChangeListener, VideoControllerProvider or ImmersiveModeListener.
     */
    public final Object adapter;
    /**
     * Context wrapper saved by prepareRewardedAd and reused by requestRewardedAdWithParams; it
     * stays null until prepareRewardedAd has run.
     */
    public IObjectWrapper wrappedContext;
    /**
     * Always the empty string; the banner, interstitial and native configs receive it as their
     * final string argument.
     */
    public final String adUnitId = "";
    /**
     * Rewarded callback saved by prepareRewardedAd; isRewardedListenerSet reports whether it is
     * non-null, and requestRewardedAdWithParams wraps it in a RewardedListenerBridge.
     */
    public AdServiceInterface3 callback;
    /** Listener of the last native ad request; holds the mapped native ad. */
    public AdEventHandler nativeListener;

    /**
     * Wraps an adapter that uses the configuration-based load API, with loadBannerAd,
     * loadInterstitialAd, loadRewardedAd and the other loaders used below.
     */
    public MediationAdapterWrapper(ModernMediationAdapter customEventAdapter) {
        this.adapter = customEventAdapter;
    }

    /**
     * Wraps an adapter driven through the lifecycle callbacks and, when it also implements them,
     * the legacy request interfaces.
     */
    public MediationAdapterWrapper(MediationLifecycleAdapter mediationAdapter) {
        this.adapter = mediationAdapter;
    }

    /**
     * Treats a request as a test request when its isTestDevice flag is set or, failing that, when
     * Clock.isEmulator() reports an emulator; for example isTestDevice false on an emulator still
     * yields true, and only false on a real device yields false.
     */
    public static final boolean isTestAdRequest(zzbdg adRequest) {
        if (!adRequest.isTestDevice) {
            Clock clock = AdUtils.INSTANCE.clock;
            if (!Clock.isEmulator()) {
                return false;
            }
        }
        return true;
    }

    /** Passes the context to adapters that listen for context changes. */
    @Override
    public final void attachContext(IObjectWrapper objectWrapper) {
        // The wrapper is unwrapped and cast to Context; adapters that do not implement
        // ContextChangeListener ignore the call without logging.
        Context context = (Context) ContextWrapperEvent.unwrap(objectWrapper);
        Object adapter = this.adapter;
        if (adapter instanceof ContextChangeListener) {
            ((ContextChangeListener) adapter).onContextChanged(context);
        }
    }

    /**
     * Legacy entry point that forwards with a null adJson, so the adJson entry that
     * buildServerParameters puts for AdMobAdapter instances is null.
     */
    @Override
    public final void requestInterstitialAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, AdapterListener adapterListener) {
        requestInterstitialAdInternal(iObjectWrapper, adRequest, serverParameters, null, adapterListener);
    }

    @Override
    public final void initializeRewardedVideoAdapter(IObjectWrapper iObjectWrapper, AdServiceInterface3 callback, List<String> list) {
        try {
            LogUtil.logWarning("Could not initialize rewarded video adapter.");
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before requestRewardedAdSimple or requestRewardedAdWithParams, since it stores the
     * context wrapper and callback those methods reuse. Only configuration-based adapters pass the
     * check; others log a class mismatch and throw RemoteException.
     */
    @Override
    public final void prepareRewardedAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, AdServiceInterface3 callback, String adJson) {
        try {
            if (!(this.adapter instanceof ModernMediationAdapter)) {
                String canonicalName = ModernMediationAdapter.class.getCanonicalName();
                String canonicalName2 = this.adapter.getClass().getCanonicalName();
                // The builder is pre-sized: 22 is the length of the literal separator placed
                // between the two names, and String.valueOf guards the length calls because
                // getCanonicalName returns null for anonymous and local classes.
                LogUtil.logWarning(new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString());
                // The exception is caught by the outer catch and passed through rethrow, so the
                // caller receives this RemoteException itself rather than a wrapper.
                throw new RemoteException();
            }
            // Both fields are overwritten on every call, so a later prepare replaces the context
            // and callback used by all following rewarded requests.
            this.wrappedContext = iObjectWrapper;
            this.callback = callback;
            // The callback is handed the adapter itself inside a ContextWrapperEvent.
            this.callback.onAdImpression(new ContextWrapperEvent<>(this.adapter));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Requests a rewarded ad without ad JSON.
    @Override
    public final void requestRewardedAdSimple(zzbdg adRequest, String serverParameters) {
        // The null adJson has no effect here, because requestRewardedAdWithParams never reads its
        // adJson argument.
        requestRewardedAdWithParams(adRequest, serverParameters, null);
    }

    /**
     * Initializes only configuration-based adapters: each zzbrv entry becomes a FormatConfig, and
     * the list is passed with the unwrapped context and an InitCompleteCallbackWrapper around
     * messageListener.
     */
    @Override
    public final void initialize2(IObjectWrapper iObjectWrapper, MessageListener messageListener, List<zzbrv> list) {
        try {
            // Unlike the other type checks, this mismatch throws without logging a warning first.
            if (!(this.adapter instanceof ModernMediationAdapter)) {
                throw new RemoteException();
            }
            InitCompleteCallbackWrapper wrapper = new InitCompleteCallbackWrapper(messageListener);
            ArrayList<FormatConfig> arrayList = new ArrayList<>();
            // An empty list still reaches initialize, with an empty format list.
            for (zzbrv config : list) {
                AdFormatType format;
                int c;
                // Two-step mapping: the format string picks an index and the index picks the enum.
                // A null format makes the String switch throw NullPointerException, which the
                // outer catch passes on through rethrow.
                switch (config.format) {
                    case "banner":
                        c = 0;
                        break;
                    case "native":
                        c = 4;
                        break;
                    case "rewarded":
                        c = 2;
                        break;
                    case "interstitial":
                        c = 1;
                        break;
                    case "rewarded_interstitial":
                        c = 3;
                        break;
                    // Any other string, for example "video", falls to -1 and then to a null
                    // format.
                    default:
                        c = -1;
                        break;
                }
                switch (c) {
                    case 0:
                        format = AdFormatType.BANNER;
                        break;
                    case 1:
                        format = AdFormatType.INTERSTITIAL;
                        break;
                    case 2:
                        format = AdFormatType.REWARDED;
                        break;
                    case 3:
                        format = AdFormatType.REWARDED_INTERSTITIAL;
                        break;
                    case 4:
                        format = AdFormatType.NATIVE;
                        break;
                    default:
                        format = null;
                        break;
                }
                // Unknown formats are dropped instead of failing the call; for ["banner", "video",
                // "native"] the list holds BANNER and NATIVE, each with its own server parameters.
                if (format != null) {
                    arrayList.add(new FormatConfig(format, config.serverParameters));
                }
            }
            ((ModernMediationAdapter) this.adapter).initialize((Context) ContextWrapperEvent.unwrap(iObjectWrapper), wrapper, arrayList);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same preparation as requestRewardedAdFromAdapter but ends in loadRewardedInterstitialAd;
     * results go straight to the given listener through a RewardedLoadCallback, not through the
     * stored rewarded callback.
     */
    @Override
    public final void requestRewardedInterstitialAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, AdapterListener adapterListener) {
        try {
            if (!(this.adapter instanceof ModernMediationAdapter)) {
                String canonicalName = ModernMediationAdapter.class.getCanonicalName();
                String canonicalName2 = this.adapter.getClass().getCanonicalName();
                LogUtil.logWarning(new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString());
                throw new RemoteException();
            }
            // Only configuration-based adapters get this far; there is no legacy branch for
            // rewarded interstitials.
            LogUtil.logDebug("Requesting rewarded interstitial ad from adapter.");
            try {
                ModernMediationAdapter customEventAdapter = (ModernMediationAdapter) this.adapter;
                RewardedLoadCallback loadCallback = new RewardedLoadCallback(this, adapterListener);
                Context context = (Context) ContextWrapperEvent.unwrap(iObjectWrapper);
                // adJson is null here, so an AdMobAdapter gets a null adJson entry plus the
                // request's child-directed tag.
                Bundle serverBundle = buildServerParameters(serverParameters, adRequest, null);
                Bundle extras = getAdapterExtras(adRequest);
                boolean isTest = isTestAdRequest(adRequest);
                String maxAdContentRating = adRequest.maxAdContentRating;
                // A server value overrides the request's rating only when serverParameters parses
                // as JSON and holds a max_ad_content_rating key; a missing key or invalid JSON
                // keeps adRequest.maxAdContentRating. The key is stripped from the server bundle,
                // so the rating reaches the adapter only through this argument.
                try {
                    maxAdContentRating = new JSONObject(serverParameters).getString("max_ad_content_rating");
                } catch (JSONException e) {
                }
                // Location, the child-directed tag and the under-age-of-consent tag come straight
                // from the request; the remaining arguments are the values prepared above.
                customEventAdapter.loadRewardedInterstitialAd(new RewardedAdConfig(context, "", serverBundle, extras, isTest, adRequest.location, adRequest.tagForChildDirectedTreatment, adRequest.tagForUnderAgeOfConsent, maxAdContentRating, ""), loadCallback);
            } catch (Exception e) {
                // A load failure is logged with its cause, but the caller receives a new
                // RemoteException that carries no cause.
                LogUtil.logErrorWithThrowable("", e);
                throw new RemoteException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Relies on state from prepareRewardedAd: it loads into the stored wrappedContext and wraps
     * the stored callback in a RewardedListenerBridge together with the adapter.
     */
    @Override
    public final void requestRewardedAdWithParams(zzbdg adRequest, String serverParameters, String adJson) {
        try {
            if (!(this.adapter instanceof ModernMediationAdapter)) {
                String canonicalName = ModernMediationAdapter.class.getCanonicalName();
                String canonicalName2 = this.adapter.getClass().getCanonicalName();
                LogUtil.logWarning(new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString());
                throw new RemoteException();
            }
            // If prepareRewardedAd never ran, both stored values are still null when they are
            // handed on.
            requestRewardedAdFromAdapter(this.wrappedContext, adRequest, serverParameters, new RewardedListenerBridge((ModernMediationAdapter) this.adapter, this.callback));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a RewardedAdConfig from the request and server JSON and starts loadRewardedAd;
     * results reach adapterListener through a RewardedLoadCallback that also holds this wrapper.
     */
    @Override
    public final void requestRewardedAdFromAdapter(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, AdapterCallback adapterListener) {
        try {
            if (!(this.adapter instanceof ModernMediationAdapter)) {
                String canonicalName = ModernMediationAdapter.class.getCanonicalName();
                String canonicalName2 = this.adapter.getClass().getCanonicalName();
                LogUtil.logWarning(new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString());
                throw new RemoteException();
            }
            LogUtil.logDebug("Requesting rewarded ad from adapter.");
            try {
                ModernMediationAdapter customEventAdapter = (ModernMediationAdapter) this.adapter;
                RewardedLoadCallback loadCallback = new RewardedLoadCallback(this, adapterListener);
                Context context = (Context) ContextWrapperEvent.unwrap(iObjectWrapper);
                Bundle serverBundle = buildServerParameters(serverParameters, adRequest, null);
                // Never null: an empty Bundle stands in when the request has no extras entry for
                // this adapter class.
                Bundle extras = getAdapterExtras(adRequest);
                boolean isTest = isTestAdRequest(adRequest);
                String maxAdContentRating = adRequest.maxAdContentRating;
                try {
                    maxAdContentRating = new JSONObject(serverParameters).getString("max_ad_content_rating");
                } catch (JSONException e) {
                }
                customEventAdapter.loadRewardedAd(new RewardedAdConfig(context, "", serverBundle, extras, isTest, adRequest.location, adRequest.tagForChildDirectedTreatment, adRequest.tagForUnderAgeOfConsent, maxAdContentRating, ""), loadCallback);
            } catch (Exception e) {
                // As in the rewarded interstitial path, the cause is logged and a bare
                // RemoteException is thrown.
                LogUtil.logErrorWithThrowable("", e);
                throw new RemoteException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void showMediatedRewardedAd() {
        try {
            if (this.adapter instanceof ModernMediationAdapter) {
                LogUtil.logError("Can not show null mediated rewarded ad.");
                throw new RemoteException();
            }
            String canonicalName = ModernMediationAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length());
            sb.append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2);
            LogUtil.logWarning(sb.toString());
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void showRewardedAd(IObjectWrapper iObjectWrapper) {
        try {
            if (this.adapter instanceof ModernMediationAdapter) {
                LogUtil.logDebug("Show rewarded ad from adapter.");
                LogUtil.logError("Can not show null mediation rewarded ad.");
                throw new RemoteException();
            }
            String canonicalName = ModernMediationAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            LogUtil.logWarning(new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString());
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when the adapter does not provide a video controller or when asking for it
     * throws; the failure is only logged.
     */
    @Override
    public final AdDisplay getVideoController2() {
        if (!(this.adapter instanceof VideoControllerProvider)) {
            return null;
        }
        try {
            VideoControllerProvider provider = (VideoControllerProvider) this.adapter;
            return provider.getVideoController();
        } catch (Throwable th) {
            LogUtil.logErrorWithThrowable("", th);
            return null;
        }
    }

    /**
     * True only after prepareRewardedAd stored a non-null callback; for adapters of other types it
     * throws instead of returning false.
     */
    @Override
    public final boolean isRewardedListenerSet() {
        try {
            if (this.adapter instanceof ModernMediationAdapter) {
                return this.callback != null;
            }
            String canonicalName = ModernMediationAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length());
            sb.append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2);
            LogUtil.logWarning(sb.toString());
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Delegates to requestBannerAdInternal without ad JSON.
    @Override
    public final void requestBannerAd(IObjectWrapper iObjectWrapper, zzbdl adSizeParams, zzbdg adRequest, String serverParameters, AdapterListener adapterListener) {
        requestBannerAdInternal(iObjectWrapper, adSizeParams, adRequest, serverParameters, null, adapterListener);
    }

    /**
     * Loads an interscroller through loadInterscrollerAd; the InterscrollerLoadCallback receives
     * this wrapper, the listener and the adapter itself.
     */
    @Override
    public final void requestInterscrollerAd(IObjectWrapper iObjectWrapper, zzbdl adSizeParams, zzbdg adRequest, String serverParameters, String adJson, AdapterListener adapterListener) {
        try {
            if (!(this.adapter instanceof ModernMediationAdapter)) {
                String canonicalName = ModernMediationAdapter.class.getCanonicalName();
                String canonicalName2 = this.adapter.getClass().getCanonicalName();
                LogUtil.logWarning(new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString());
                throw new RemoteException();
            }
            LogUtil.logDebug("Requesting interscroller ad from adapter.");
            try {
                ModernMediationAdapter customEventAdapter = (ModernMediationAdapter) this.adapter;
                InterscrollerLoadCallback loadCallback = new InterscrollerLoadCallback(this, adapterListener, customEventAdapter);
                Context context = (Context) ContextWrapperEvent.unwrap(iObjectWrapper);
                // Unlike the rewarded paths, the ad JSON is passed on here, so an AdMobAdapter
                // sees the caller's adJson value.
                Bundle serverBundle = buildServerParameters(serverParameters, adRequest, adJson);
                Bundle extras = getAdapterExtras(adRequest);
                boolean isTest = isTestAdRequest(adRequest);
                // The server parameters may override the request's maximum ad content rating.
                String maxAdContentRating = adRequest.maxAdContentRating;
                try {
                    maxAdContentRating = new JSONObject(serverParameters).getString("max_ad_content_rating");
                } catch (JSONException e) {
                }
                // The size is flagged as interscroller and its maximum height is the requested
                // height; a 320x480 request gives interscrollerMaxHeight 480.
                AdSize adSize = new AdSize(adSizeParams.width, adSizeParams.height);
                adSize.interscroller = true;
                adSize.interscrollerMaxHeight = adSizeParams.height;
                customEventAdapter.loadInterscrollerAd(new BannerAdConfig(context, "", serverBundle, extras, isTest, adRequest.location, adRequest.tagForChildDirectedTreatment, adRequest.tagForUnderAgeOfConsent, maxAdContentRating, adSize, ""), loadCallback);
            } catch (Exception e) {
                LogUtil.logErrorWithThrowable("", e);
                throw new RemoteException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Dispatches to the legacy or the configuration-based banner API depending on the adapter type.
    @Override
    public final void requestBannerAdInternal(IObjectWrapper iObjectWrapper, zzbdl adSizeParams, zzbdg adRequest, String serverParameters, String adJson, AdapterListener adapterListener) {
        try {
            // Only adapters implementing neither accepted interface fail here; the warning names
            // both accepted types.
            if (!(this.adapter instanceof MediationBannerAdapter) && !(this.adapter instanceof ModernMediationAdapter)) {
                String canonicalName = MediationBannerAdapter.class.getCanonicalName();
                String canonicalName2 = ModernMediationAdapter.class.getCanonicalName();
                String canonicalName3 = this.adapter.getClass().getCanonicalName();
                // sum4 receives the three name lengths and 26, the combined length of the literal
                // " or " (4) and the mismatch separator (22).
                StringBuilder sb = new StringBuilder(LogStrings.sum4(String.valueOf(canonicalName).length(), 26, String.valueOf(canonicalName2).length(), String.valueOf(canonicalName3).length()));
                LogStrings.appendAll4Void(sb, canonicalName, " or ", canonicalName2, " #009 Class mismatch: ");
                LogUtil.logWarning(sb.append(canonicalName3).toString());
                throw new RemoteException();
            } else {
                LogUtil.logDebug("Requesting banner ad from adapter.");
                AdSize adSizeFromParams;
                // Adaptive sizes keep the requested width and height but are marked responsive
                // with maxHeight equal to the height, so a 360x50 adaptive request yields
                // maxHeight 50; fixed sizes carry formatString instead.
                if (adSizeParams.isAdaptive) {
                    adSizeFromParams = new AdSize(adSizeParams.width, adSizeParams.height);
                    adSizeFromParams.responsive = true;
                    adSizeFromParams.maxHeight = adSizeParams.height;
                } else {
                    adSizeFromParams = new AdSize(adSizeParams.width, adSizeParams.height, adSizeParams.formatString);
                }
                // The legacy interface is checked first, so an adapter implementing both
                // MediationBannerAdapter and ModernMediationAdapter goes through requestBannerAd,
                // not loadBannerAd.
                if (this.adapter instanceof MediationBannerAdapter) {
                    try {
                        MediationBannerAdapter bannerAdapter = (MediationBannerAdapter) this.adapter;
                        // Keywords are copied into a new HashSet, which drops duplicates; a null
                        // list stays null.
                        HashSet<String> keywords = adRequest.keywords != null ? new HashSet<>(adRequest.keywords) : null;
                        // A birthday of -1 maps to a null Date; any other value becomes a Date
                        // from epoch milliseconds.
                        Date date = adRequest.birthday == -1L ? null : new Date(adRequest.birthday);
                        boolean isTest = isTestAdRequest(adRequest);
                        String maxAdContentRating = adRequest.maxAdContentRating;
                        try {
                            maxAdContentRating = new JSONObject(serverParameters).getString("max_ad_content_rating");
                        } catch (JSONException e) {
                        }
                        AdRequestParams requestParams = new AdRequestParams(date, adRequest.gender, keywords, adRequest.location, isTest, adRequest.tagForChildDirectedTreatment, adRequest.isDesignedForFamilies, maxAdContentRating);
                        // Legacy adapters get their raw extras entry, which may be null, whereas
                        // getAdapterExtras falls back to an empty Bundle.
                        Bundle mediationExtras = adRequest.networkExtras != null ? adRequest.networkExtras.getBundle(bannerAdapter.getClass().getName()) : null;
                        // A fresh AdEventHandler wraps the listener for each request, and the
                        // server bundle is built from the same JSON the rating was read from,
                        // minus the rating.
                        bannerAdapter.requestBannerAd((Context) ContextWrapperEvent.unwrap(iObjectWrapper), new AdEventHandler(adapterListener), buildServerParameters(serverParameters, adRequest, adJson), adSizeFromParams, requestParams, mediationExtras);
                    } catch (Throwable th) {
                        // Any failure in this branch is turned into a throwable by
                        // LogStrings.createRemoteException and thrown, then passed on by the outer
                        // catch.
                        throw LogStrings.createRemoteException("", th);
                    }
                } else if (this.adapter instanceof ModernMediationAdapter) {
                    try {
                        ModernMediationAdapter customEventAdapter = (ModernMediationAdapter) this.adapter;
                        BannerLoadCallback loadCallback = new BannerLoadCallback(this, adapterListener);
                        Context context = (Context) ContextWrapperEvent.unwrap(iObjectWrapper);
                        Bundle serverBundle = buildServerParameters(serverParameters, adRequest, adJson);
                        Bundle extras = getAdapterExtras(adRequest);
                        boolean isTest = isTestAdRequest(adRequest);
                        String maxAdContentRating = adRequest.maxAdContentRating;
                        try {
                            maxAdContentRating = new JSONObject(serverParameters).getString("max_ad_content_rating");
                        } catch (JSONException e) {
                        }
                        // The configuration-based path reuses the same size object and passes
                        // adUnitId as the config's final argument.
                        customEventAdapter.loadBannerAd(new BannerAdConfig(context, "", serverBundle, extras, isTest, adRequest.location, adRequest.tagForChildDirectedTreatment, adRequest.tagForUnderAgeOfConsent, maxAdContentRating, adSizeFromParams, this.adUnitId), loadCallback);
                    } catch (Throwable th2) {
                        throw LogStrings.createRemoteException("", th2);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Dispatches to the legacy or the configuration-based interstitial API depending on the adapter type.
    @Override
    public final void requestInterstitialAdInternal(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, String adJson, AdapterListener adapterListener) {
        try {
            // The legacy and configuration-based branches below mirror the banner method, without
            // the size step.
            if (!(this.adapter instanceof MediationInterstitialAdapter) && !(this.adapter instanceof ModernMediationAdapter)) {
                String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
                String canonicalName2 = ModernMediationAdapter.class.getCanonicalName();
                String canonicalName3 = this.adapter.getClass().getCanonicalName();
                StringBuilder sb = new StringBuilder(LogStrings.sum4(String.valueOf(canonicalName).length(), 26, String.valueOf(canonicalName2).length(), String.valueOf(canonicalName3).length()));
                LogStrings.appendAll4Void(sb, canonicalName, " or ", canonicalName2, " #009 Class mismatch: ");
                LogUtil.logWarning(sb.append(canonicalName3).toString());
                throw new RemoteException();
            } else {
                LogUtil.logDebug("Requesting interstitial ad from adapter.");
                // As with banners, an adapter implementing both interfaces takes the legacy
                // requestInterstitialAd branch.
                if (this.adapter instanceof MediationInterstitialAdapter) {
                    try {
                        MediationInterstitialAdapter interstitialAdapter = (MediationInterstitialAdapter) this.adapter;
                        HashSet<String> keywords = adRequest.keywords != null ? new HashSet<>(adRequest.keywords) : null;
                        Date date = adRequest.birthday == -1L ? null : new Date(adRequest.birthday);
                        boolean isTest = isTestAdRequest(adRequest);
                        String maxAdContentRating = adRequest.maxAdContentRating;
                        try {
                            maxAdContentRating = new JSONObject(serverParameters).getString("max_ad_content_rating");
                        } catch (JSONException e) {
                        }
                        AdRequestParams requestParams = new AdRequestParams(date, adRequest.gender, keywords, adRequest.location, isTest, adRequest.tagForChildDirectedTreatment, adRequest.isDesignedForFamilies, maxAdContentRating);
                        // Extras are keyed by getClass().getName(), the binary name, so a nested
                        // adapter class is looked up with a $ separator, for example Outer$Inner.
                        Bundle mediationExtras = adRequest.networkExtras != null ? adRequest.networkExtras.getBundle(interstitialAdapter.getClass().getName()) : null;
                        interstitialAdapter.requestInterstitialAd((Context) ContextWrapperEvent.unwrap(iObjectWrapper), new AdEventHandler(adapterListener), buildServerParameters(serverParameters, adRequest, adJson), requestParams, mediationExtras);
                    } catch (Throwable th) {
                        throw LogStrings.createRemoteException("", th);
                    }
                } else if (this.adapter instanceof ModernMediationAdapter) {
                    try {
                        ModernMediationAdapter customEventAdapter = (ModernMediationAdapter) this.adapter;
                        // The load callback keeps this wrapper and the listener, and the config
                        // carries adUnitId in its last position.
                        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, adapterListener);
                        Context context = (Context) ContextWrapperEvent.unwrap(iObjectWrapper);
                        Bundle serverBundle = buildServerParameters(serverParameters, adRequest, adJson);
                        Bundle extras = getAdapterExtras(adRequest);
                        boolean isTest = isTestAdRequest(adRequest);
                        String maxAdContentRating = adRequest.maxAdContentRating;
                        try {
                            maxAdContentRating = new JSONObject(serverParameters).getString("max_ad_content_rating");
                        } catch (JSONException e) {
                        }
                        customEventAdapter.loadInterstitialAd(new InterstitialAdConfig(context, "", serverBundle, extras, isTest, adRequest.location, adRequest.tagForChildDirectedTreatment, adRequest.tagForUnderAgeOfConsent, maxAdContentRating, this.adUnitId), loadCallback);
                    } catch (Throwable th2) {
                        throw LogStrings.createRemoteException("", th2);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Shows the interstitial through showInterstitialAd when the adapter supports it.
    @Override
    public final void showInterstitial2(IObjectWrapper iObjectWrapper) {
        try {
            if (!(this.adapter instanceof ModernMediationAdapter) && !(this.adapter instanceof MediationInterstitialAdapter)) {
                String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
                String canonicalName2 = ModernMediationAdapter.class.getCanonicalName();
                String canonicalName3 = this.adapter.getClass().getCanonicalName();
                StringBuilder sb = new StringBuilder(LogStrings.sum4(String.valueOf(canonicalName).length(), 26, String.valueOf(canonicalName2).length(), String.valueOf(canonicalName3).length()));
                LogStrings.appendAll4Void(sb, canonicalName, " or ", canonicalName2, " #009 Class mismatch: ");
                LogUtil.logWarning(sb.append(canonicalName3).toString());
                throw new RemoteException();
            } else if (this.adapter instanceof MediationInterstitialAdapter) {
                showInterstitialAd();
            } else {
                LogUtil.logDebug("Show interstitial ad from adapter.");
                LogUtil.logError("Can not show null mediation interstitial ad.");
                throw new RemoteException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only legacy interstitial adapters can show here; a configuration-based adapter falls into
     * the mismatch branch and throws.
     */
    @Override
    public final void showInterstitialAd() {
        try {
            if (this.adapter instanceof MediationInterstitialAdapter) {
                LogUtil.logDebug("Showing interstitial from adapter.");
                try {
                    ((MediationInterstitialAdapter) this.adapter).showInterstitial();
                } catch (Throwable th) {
                    throw LogStrings.createRemoteException("", th);
                }
            } else {
                String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
                String canonicalName2 = this.adapter.getClass().getCanonicalName();
                LogUtil.logWarning(new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString());
                throw new RemoteException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Legacy adapters return their banner view wrapped for the caller, configuration-based
     * adapters return a wrapper around null, and any other type throws after a mismatch warning.
     */
    @Override
    public final IObjectWrapper getBannerView2() {
        try {
            if (this.adapter instanceof MediationBannerAdapter) {
                try {
                    return new ContextWrapperEvent<>(((MediationBannerAdapter) this.adapter).getBannerView());
                } catch (Throwable th) {
                    throw LogStrings.createRemoteException("", th);
                }
            } else if (this.adapter instanceof ModernMediationAdapter) {
                return new ContextWrapperEvent<>(null);
            } else {
                String canonicalName = MediationBannerAdapter.class.getCanonicalName();
                String canonicalName2 = ModernMediationAdapter.class.getCanonicalName();
                String canonicalName3 = this.adapter.getClass().getCanonicalName();
                StringBuilder sb = new StringBuilder(LogStrings.sum4(String.valueOf(canonicalName).length(), 26, String.valueOf(canonicalName2).length(), String.valueOf(canonicalName3).length()));
                LogStrings.appendAll4Void(sb, canonicalName, " or ", canonicalName2, " #009 Class mismatch: ");
                LogUtil.logWarning(sb.append(canonicalName3).toString());
                throw new RemoteException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adapters without lifecycle support are skipped silently; an exception from onPause is turned
     * into a throwable by createRemoteException and rethrown.
     */
    @Override
    public final void pauseAdapter() {
        try {
            if (!(this.adapter instanceof MediationLifecycleAdapter)) {
                return;
            }
            try {
                ((MediationLifecycleAdapter) this.adapter).onPause();
            } catch (Throwable th) {
                throw LogStrings.createRemoteException("", th);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same rule as pauseAdapter, applied to onResume.
     */
    @Override
    public final void resumeAdapter() {
        try {
            if (!(this.adapter instanceof MediationLifecycleAdapter)) {
                return;
            }
            try {
                ((MediationLifecycleAdapter) this.adapter).onResume();
            } catch (Throwable th) {
                throw LogStrings.createRemoteException("", th);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Get extras to pass to the adapter
    public final Bundle getAdapterExtras(zzbdg adRequest) {
        // Returns this adapter's entry from the request's networkExtras, or a new empty Bundle
        // when the request has no extras or no entry, so callers never get null.
        Bundle bundle = adRequest.networkExtras;
        if (bundle != null) {
            Bundle bundle2 = bundle.getBundle(this.adapter.getClass().getName());
            if (bundle2 != null) {
                return bundle2;
            }
        }
        return new Bundle();
    }

    // builds a bundle from the server parameters sent over in the JSON
    public final Bundle buildServerParameters(String serverParameters, zzbdg adRequest, String adJson) throws RemoteException {
        // String.valueOf turns null into "null", so the log reads "Server parameters: null"; the
        // other branch is taken only for an empty string.
        String valueOf = String.valueOf(serverParameters);
        LogUtil.logDebug(valueOf.length() != 0 ? "Server parameters: ".concat(valueOf) : new String("Server parameters: "));
        try {
            Bundle bundle = new Bundle();
            // A null string leaves an empty Bundle; otherwise each top-level key is copied with
            // getString, and invalid JSON throws, which the catch below turns into the thrown
            // exception.
            if (serverParameters != null) {
                JSONObject jSONObject = new JSONObject(serverParameters);
                Bundle bundle2 = new Bundle();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    bundle2.putString(next, jSONObject.getString(next));
                }
                bundle = bundle2;
            }
            // Only AdMobAdapter instances receive the ad JSON and the child-directed tag, and the
            // tag is skipped when adRequest is null.
            if (this.adapter instanceof AdMobAdapter) {
                bundle.putString("adJson", adJson);
                if (adRequest != null) {
                    bundle.putInt("tagForChildDirectedTreatment", adRequest.tagForChildDirectedTreatment);
                }
            }
            // Callers read the rating from the raw JSON and pass it separately, and this removal
            // keeps it out of the server bundle; {"k":"v","max_ad_content_rating":"T"} yields a
            // Bundle holding only k.
            bundle.remove("max_ad_content_rating");
            return bundle;
        } catch (Throwable th) {
            throw LogStrings.createRemoteException("", th);
        }
    }

    /**
     * Reports false whatever the adapter type.
     */
    @Override
    public final boolean isSdkInitialized() {
        return false;
    }

    @Override
    public final zzbya getVersionInfo2() {
        Object adapter = this.adapter;
        // A configuration-based adapter gives its version; others get null.
        if (adapter instanceof ModernMediationAdapter) {
            return ((ModernMediationAdapter) adapter).getVersionInfo();
        }
        return null;
    }

    /**
     * Same rule as getVersionInfo2: the SDK version comes only from configuration-based adapters,
     * otherwise null.
     */
    @Override
    public final zzbya getSdkVersionInfo() {
        Object adapter = this.adapter;
        if (adapter instanceof ModernMediationAdapter) {
            return ((ModernMediationAdapter) adapter).getSDKVersionInfo();
        }
        return null;
    }

    /**
     * Failures and type mismatches are only logged, never thrown; the mismatch is logged at debug
     * level rather than as a warning.
     */
    @Override
    public final void setImmersiveMode(boolean immersive) {
        if (this.adapter instanceof ImmersiveModeListener) {
            try {
                ((ImmersiveModeListener) this.adapter).onImmersiveModeUpdated(immersive);
            } catch (Throwable th) {
                LogUtil.logErrorWithThrowable("", th);
            }
        } else {
            String canonicalName = ImmersiveModeListener.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            LogUtil.logDebug(new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString());
        }
    }

    @Override
    public final AdMapperApi getAdMapper() {
        return null;
    }

    @Override
    public final UnifiedAdMapperApi getUnifiedAdMapper() {
        return null;
    }

    /**
     * An adapter that is not a zzcoh yields an empty Bundle after a warning instead of an
     * exception; a zzcoh adapter answers through its zza method.
     */
    @Override
    public final Bundle getRewardedAdapterInfo() {
        if (!(this.adapter instanceof zzcoh)) {
            String canonicalName = zzcoh.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            LogUtil.logWarning(new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString());
            return new Bundle();
        }
        return ((zzcoh) this.adapter).zza();
    }

    /**
     * Same pattern as getRewardedAdapterInfo: an empty Bundle after a warning for other types,
     * otherwise the adapter's own interstitial info.
     */
    @Override
    public final Bundle getInterstitialAdapterInfo2() {
        if (!(this.adapter instanceof zzcoi)) {
            String canonicalName = zzcoi.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            LogUtil.logWarning(new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString());
            return new Bundle();
        }
        return ((zzcoi) this.adapter).getInterstitialAdapterInfo();
    }

    @Override
    public final Bundle getEmptyExtras() {
        return new Bundle();
    }

    /**
     * nativeOptions reaches both paths, while the list of strings reaches only the legacy
     * NativeAdRequestParams.
     */
    @Override
    public final void requestNativeAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String serverParameters, String adJson, AdapterListener adapterListener, zzblv nativeOptions, List<String> list) {
        try {
            if (!(this.adapter instanceof MediationNativeAdapter) && !(this.adapter instanceof ModernMediationAdapter)) {
                String canonicalName = MediationNativeAdapter.class.getCanonicalName();
                String canonicalName2 = ModernMediationAdapter.class.getCanonicalName();
                String canonicalName3 = this.adapter.getClass().getCanonicalName();
                StringBuilder sb = new StringBuilder(LogStrings.sum4(String.valueOf(canonicalName).length(), 26, String.valueOf(canonicalName2).length(), String.valueOf(canonicalName3).length()));
                LogStrings.appendAll4Void(sb, canonicalName, " or ", canonicalName2, " #009 Class mismatch: ");
                LogUtil.logWarning(sb.append(canonicalName3).toString());
                throw new RemoteException();
            }
            LogUtil.logDebug("Requesting native ad from adapter.");
            // As with banners and interstitials, the legacy interface wins when an adapter
            // implements both.
            if (this.adapter instanceof MediationNativeAdapter) {
                try {
                    MediationNativeAdapter mediationNativeAdapter = (MediationNativeAdapter) this.adapter;
                    HashSet<String> keywords = adRequest.keywords != null ? new HashSet<>(adRequest.keywords) : null;
                    Date date = adRequest.birthday == -1L ? null : new Date(adRequest.birthday);
                    boolean isTest = isTestAdRequest(adRequest);
                    String maxAdContentRating = adRequest.maxAdContentRating;
                    try {
                        maxAdContentRating = new JSONObject(serverParameters).getString("max_ad_content_rating");
                    } catch (JSONException e) {
                    }
                    NativeAdRequestParams requestParams = new NativeAdRequestParams(date, adRequest.gender, keywords, adRequest.location, isTest, adRequest.tagForChildDirectedTreatment, nativeOptions, list, adRequest.isDesignedForFamilies, maxAdContentRating);

                    Bundle mediationExtras;
                    if (adRequest.networkExtras != null) {
                        mediationExtras = adRequest.networkExtras.getBundle(mediationNativeAdapter.getClass().getName());
                    } else {
                        mediationExtras = null;
                    }

                    // The listener is stored before the request so that getNativeAd and
                    // getMediaView can read the mapped ad it later holds; each legacy native
                    // request replaces the previous listener.
                    this.nativeListener = new AdEventHandler(adapterListener);
                    mediationNativeAdapter.requestNativeAd((Context) ContextWrapperEvent.unwrap(iObjectWrapper), nativeListener, buildServerParameters(serverParameters, adRequest, adJson), requestParams, mediationExtras);
                } catch (Throwable th) {
                    throw LogStrings.createRemoteException("", th);
                }
            } else if (this.adapter instanceof ModernMediationAdapter) {
                try {
                    ModernMediationAdapter customEventAdapter = (ModernMediationAdapter) this.adapter;
                    // The configuration-based path leaves nativeListener untouched, so getNativeAd
                    // and getMediaView do not see ads loaded here.
                    NativeLoadCallback loadCallback = new NativeLoadCallback(this, adapterListener);
                    Context context = (Context) ContextWrapperEvent.unwrap(iObjectWrapper);
                    Bundle serverBundle = buildServerParameters(serverParameters, adRequest, adJson);
                    Bundle extras = getAdapterExtras(adRequest);
                    boolean isTest = isTestAdRequest(adRequest);
                    String maxAdContentRating = adRequest.maxAdContentRating;
                    try {
                        maxAdContentRating = new JSONObject(serverParameters).getString("max_ad_content_rating");
                    } catch (JSONException e) {
                    }
                    customEventAdapter.loadNativeAd(new NativeAdConfig(context, "", serverBundle, extras, isTest, adRequest.location, adRequest.tagForChildDirectedTreatment, adRequest.tagForUnderAgeOfConsent, maxAdContentRating, this.adUnitId, nativeOptions), loadCallback);
                } catch (Throwable th2) {
                    throw LogStrings.createRemoteException("", th2);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final NativeAdOptionsApi getNativeAdOptions() {
        return null;
    }

    /**
     * Returns a mapper only for a legacy native adapter whose last listener already holds a
     * NativeAdMapper; a configuration-based adapter, a missing listener or a request still loading
     * gives null.
     */
    @Override
    public final NativeMapperApi getNativeAd() {
        NativeAdMapper mapper;

        if (!(this.adapter instanceof MediationNativeAdapter)) {
            if (this.adapter instanceof ModernMediationAdapter) {
                return null;
            }
        } else if (nativeListener != null && (mapper = nativeListener.nativeAdMapper) != null) {
            return new NativeMapperAdapter(mapper);
        }
        return null;
    }

    /**
     * Reads the custom template ad from the last legacy native listener and returns its delegate
     * only when it is a CustomTemplateAdImpl; any other implementation or no listener gives null.
     */
    @Override
    public final NativeCustomTemplateAdApi getMediaView() {
        AdEventHandler listener = this.nativeListener;
        if (listener != null) {
            CustomTemplateAd templateAd = listener.customTemplateAd;
            if (templateAd instanceof CustomTemplateAdImpl) {
                return ((CustomTemplateAdImpl) templateAd).delegate;
            }
        }
        return null;
    }

    /**
     * Like pauseAdapter and resumeAdapter, this does nothing for adapters without lifecycle
     * support.
     */
    @Override
    public final void destroyAdapter() {
        try {
            if (!(this.adapter instanceof MediationLifecycleAdapter)) {
                return;
            }
            try {
                ((MediationLifecycleAdapter) this.adapter).onDestroy();
            } catch (Throwable th) {
                throw LogStrings.createRemoteException("", th);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable,
        // checked RemoteException included, propagates unchanged; the RuntimeException return type
        // only lets callers write throw rethrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }

}
