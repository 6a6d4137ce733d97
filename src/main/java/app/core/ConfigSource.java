/*
 * Holds the settings of one ad request, assigned once from an AdRequestBuilder2 in the
 * constructor; only timeout can change afterwards. Most fields are plain assignments, but a few
 * are derived: the request info is rebuilt with a merged manual-impression flag and a converted
 * timeout, the listener falls back to the native options' video options, native options are
 * defaulted when template ids are present, and the shared state is wrapped in a ConfigSnapshot.
 * getBannerRenderingListener later turns the binder held by one of the two view-option objects
 * into a listener.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrx;

import java.util.ArrayList;

public final class ConfigSource {

    public final String adUnitId;

    public final ArrayList<String> customTemplateIds;

    public final zzbis listener;

    public final ArrayList<String> templateIds;

    public final zzbdl requestParcel;

    public final int flags;

    /**
     * Null whenever templateIds is null, even if native options were given.
     */
    public final zzblv mediaContent;

    public final boolean isTesting;

    public final zzbdg requestInfo;

    public final PublisherAdViewOptions publisherOptions;

    public final AdManagerAdViewOptions adManagerOptions;

    public final ConfigSnapshot videoPlayerConfig;

    public final VideoSettings videoOptions;

    public final ClientFeatures clientFeatures;

    public final zzbrx signalsInfo;

    public final zzbdr appInfo;

    public final IEventCallback contentFilter;

    /** The request's timeout; zero when none is set. */
    public int timeout;

    /** Uses the publisher options' binder if they are set, else the ad manager options' binder. */
    public final ShouldDelayBannerRenderingListener getBannerRenderingListener() {
        ShouldDelayBannerRenderingListener result;
        // Returns null when neither options object is set; when both are set, only the publisher
        // options are used.
        if (this.publisherOptions == null && this.adManagerOptions == null) {
            result = null;
        } else if (this.publisherOptions == null) {
            IBinder binder = this.adManagerOptions.shouldDelayBannerRenderingListener;
            if (binder == null) {
                result = null;
            } else {
                int initMarker = ShouldDelayBannerRenderingStub.initMarker;
                // queryLocalInterface returns the listener itself when the binder is a local
                // object in this process, so no proxy is needed; otherwise the binder is wrapped
                // in a ShouldDelayBannerListenerProxy.
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
                if (queryLocalInterface instanceof ShouldDelayBannerRenderingListener) {
                    result = (ShouldDelayBannerRenderingListener) queryLocalInterface;
                } else {
                    result = new ShouldDelayBannerListenerProxy(binder);
                }
            }
        } else {
            // Same lookup as the ad manager branch, applied to the publisher options' binder, and
            // null if that binder is absent.
            IBinder binder = this.publisherOptions.shouldDelayBannerRenderingListener;
            if (binder == null) {
                result = null;
            } else {
                int initMarker = ShouldDelayBannerRenderingStub.initMarker;
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
                if (queryLocalInterface instanceof ShouldDelayBannerRenderingListener) {
                    result = (ShouldDelayBannerRenderingListener) queryLocalInterface;
                } else {
                    result = new ShouldDelayBannerListenerProxy(binder);
                }
            }
        }

        return result;
    }

    /**
     * builder.adRequestHolder must be non-null, since the constructor reads its fields directly.
     */
    public ConfigSource(AdRequestBuilder2 builder) {

        // Builder field names do not line up with these: adSize feeds requestParcel, loaderHolder
        // feeds videoOptions and adSizeHolder feeds appInfo.
        this.requestParcel = builder.adSize;

        this.adUnitId = builder.adUnitId;

        this.videoOptions = builder.loaderHolder;

        // The final argument below, adString, is read through builder.adRequestHolder, the same
        // object as request.
        zzbdg request = builder.adRequestHolder;
        // The request is rebuilt rather than shared: the eighth argument is true if either
        // request.manualImpressionsEnabled or builder.manualImpressions is set, and request.httpTimeoutMillis is passed through
        // RequestCodes.convert.
        this.requestInfo = new zzbdg(request.versionCode, request.birthday, request.extras, request.gender, request.keywords, request.isTestDevice, request.tagForChildDirectedTreatment, request.manualImpressionsEnabled || builder.manualImpressions, request.publisherProvidedId, request.searchAdRequest, request.location, request.contentUrl, request.networkExtras, request.customTargeting, request.categoryExclusions, request.requestAgent, request.requestPackage, request.isDesignedForFamilies, request.adInfo, request.tagForUnderAgeOfConsent, request.maxAdContentRating, request.neighboringContentUrls, RequestCodes.convert(request.httpTimeoutMillis), builder.adRequestHolder.adString);

        // Order of preference is adRequestOptions, then nativeOptions.videoOptions, then null.
        this.listener = builder.adRequestOptions != null ? builder.adRequestOptions : builder.nativeOptions != null ? builder.nativeOptions.videoOptions : null;
        this.templateIds = builder.keywords;

        this.customTemplateIds = builder.excludedIds;

        // Native options are only kept when template ids are set; a default is built if none were given.
        if (this.templateIds == null) {
            this.mediaContent = null;
        } else if (builder.nativeOptions != null) {
            this.mediaContent = builder.nativeOptions;
        } else {
            this.mediaContent = new zzblv(new AdOptionsConfig(new AdOptionsConfig.Builder()));
        }

        this.appInfo = builder.adSizeHolder;

        this.flags = builder.requestType;

        this.adManagerOptions = builder.managerViewOptions;

        this.publisherOptions = builder.publisherViewOptions;

        this.contentFilter = builder.adUnitHolder;

        this.signalsInfo = builder.videoOptions;

        this.videoPlayerConfig = new ConfigSnapshot(builder.sharedState);

        // isTesting takes the builder's cleared flag.
        this.isTesting = builder.cleared;

        this.clientFeatures = builder.targetingHolder;
    }

}
