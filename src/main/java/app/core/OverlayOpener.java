/*
 * Opens a full-screen overlay for an ad once its overlay host is available. initialize takes the
 * host from adFuture, marks the web view expanded and builds overlay options from the video
 * settings and request parameters. It then notifies the callback and launches the overlay with an
 * AdOverlayInfoParcel that joins the host's listener, the web view, the request's orientation, ID
 * and content, and the ad unit ID.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzcgz;

/**
 * Opens the ad overlay for a loaded ad.
 */
public final class OverlayOpener implements ClientInitializerContract {
    public final Context context;
    public final zzcgz adConfig;
    public final ListenableFuture<AdOverlayHost> adFuture;
    public final AdConfig requestParams;
    public final AdWebView renderer;
    public final ConfigSource overlayConfig;
    public final boolean videoEnabled;
    public final VideoSettings videoOptions;

    public OverlayOpener(
            Context context,
            zzcgz adConfig,
            ListenableFuture<AdOverlayHost> adFuture,
            AdConfig requestParams,
            AdWebView renderer,
            ConfigSource overlayConfig,
            boolean videoEnabled,
            VideoSettings videoOptions) {
        this.context = context;
        this.adConfig = adConfig;
        this.adFuture = adFuture;
        this.requestParams = requestParams;
        this.renderer = renderer;
        this.overlayConfig = overlayConfig;
        this.videoOptions = videoOptions;
        this.videoEnabled = videoEnabled;
    }

    @Override
    public void initialize(boolean blockingJsInterfaces, Context context, InitCallback callback) {
        AdOverlayHost adOverlay = TaskUtils.getUnchecked(adFuture);
        renderer.setExpanded(true);
        // Every video option is off when videoEnabled is false: active and muted become false, the
        // volume is 0, and videoOptions is not consulted at all.
        zzj config =
                new zzj(
                        videoEnabled && videoOptions.isActive(false),
                        AppComponents.instance
                                .cache
                                .hasOverlaySupport(this.context),
                        videoEnabled && videoOptions.isMuted(),
                        videoEnabled ? videoOptions.getVolume() : 0,
                        blockingJsInterfaces,
                        requestParams.customCloseBlocked,
                        false);
        // The callback is optional; when present it is told the overlay has started before the
        // launch call, and it is also passed into the parcel.
        if (callback != null) {
            callback.notifyStarted();
        }
        // The overlay-support check above uses the context field, while this launch uses the
        // context parameter of initialize, which shadows the field here.
        Network.launch(
                context,
                new AdOverlayInfoParcel(
                        adOverlay.getOverlayListener(),
                        this.renderer,
                        requestParams.orientation,
                        this.adConfig,
                        requestParams.requestId,
                        config,
                        requestParams.content.baseUrl,
                        requestParams.content.html,
                        overlayConfig.adUnitId,
                        callback),
                true);
    }
}
