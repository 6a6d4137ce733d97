/*
 * Opens a full-screen ad overlay once the host future is done. initialize reads the host, marks
 * the web view expanded, builds the overlay settings, picks an orientation and hands an
 * AdOverlayInfoParcel to Network.launch. The rewarded flag decides whether the volume and close
 * settings come from the video player or from fixed values.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzcgz;

public final class AdOverlayLauncher implements ClientInitializerContract {
    public final zzcgz adResponse;
    public final ListenableFuture<AdOverlayHost> futureAd;
    public final AdConfig adRequestInfo;
    public final AdWebView activity;
    public final ConfigSource adTemplate;
    public final boolean isRewarded;
    public final VideoSettings videoPlayer;

    public AdOverlayLauncher(zzcgz adResponse, ListenableFuture<AdOverlayHost> futureAd, AdConfig adRequestInfo, AdWebView activity, ConfigSource adTemplate, boolean isRewarded, VideoSettings videoPlayer) {
        this.adResponse = adResponse;
        this.futureAd = futureAd;
        this.adRequestInfo = adRequestInfo;
        this.activity = activity;
        this.adTemplate = adTemplate;
        this.isRewarded = isRewarded;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void initialize(boolean isAutoMode, Context context, InitCallback initCallback) {
        boolean shouldShowVolumeControl;
        boolean shouldShowCloseButton;
        float volume;
        // The host is read through TaskUtils.getUnchecked, and the overlay listener is taken from
        // it further down.
        AdOverlayHost baseComponent2 = TaskUtils.getUnchecked(this.futureAd);
        this.activity.setExpanded(true);
        // Non-rewarded ads use fixed settings: the first flag true, the close flag false and a
        // volume of 0.
        if (!this.isRewarded) {
            shouldShowVolumeControl = true;
            shouldShowCloseButton = false;
            volume = 0.0f;
        } else {
            shouldShowVolumeControl = this.videoPlayer.isActive(true);
            shouldShowCloseButton = this.videoPlayer.isMuted();
            volume = this.videoPlayer.getVolume();
        }
        boolean customCloseBlocked = this.adRequestInfo.customCloseBlocked;
        zzj overlaySettings = new zzj(shouldShowVolumeControl, true, shouldShowCloseButton, volume, isAutoMode, customCloseBlocked, false);
        // The callback is optional; when present, it is notified before the overlay is launched.
        if (initCallback != null) {
            initCallback.notifyStarted();
        }
        Network launcher = AppComponents.instance.network;
        NotifierContract3 alaertDialog = baseComponent2.getOverlayListener();
        AdWebView adWebView = this.activity;
        int orientation = this.adRequestInfo.orientation;
        // Without an explicit orientation, fall back to the targeting orientation of the template.
        if (orientation == -1) {
            zzbdr zzbdr = this.adTemplate.appInfo;
            if (zzbdr != null) {
                int i = zzbdr.index;
                // Template index 1 maps to 7 and index 2 to 6. Any other index, or missing app
                // info, logs and keeps the request's value, so the orientation stays -1.
                if (i == 1) {
                    orientation = 7;
                } else if (i != 2) {
                    LogUtil.logDebug("Error setting app open orientation; no targeting orientation available.");
                    orientation = this.adRequestInfo.orientation;
                } else {
                    orientation = 6;
                }
            } else {
                LogUtil.logDebug("Error setting app open orientation; no targeting orientation available.");
                orientation = this.adRequestInfo.orientation;
            }
        }
        // The parcel carries the request id, the content base URL and HTML, the ad unit id and the
        // callback, along with the chosen orientation.
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(alaertDialog, adWebView, orientation, this.adResponse, this.adRequestInfo.requestId, overlaySettings, this.adRequestInfo.content.baseUrl, this.adRequestInfo.content.html, this.adTemplate.adUnitId, initCallback);
        Network.launch(context, adOverlayInfoParcel, true);
    }
}
