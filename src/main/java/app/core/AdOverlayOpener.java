/*
 * Opens an ad in a full-screen overlay once its host is ready. initialize takes the AdOverlayHost
 * from webViewFuture and picks a web view: the held one, or a newly built one when the held one is
 * destroyed and Flags.enabled is on. It then expands that view and packs reward, audio and close
 * settings into a zzj. Finally it launches an AdOverlayInfoParcel through Network.launch. The
 * reward provider is read only when rewardEnabled is true.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzcgz;

public final class AdOverlayOpener implements ClientInitializerContract {
    public final Context context;
    public final ClockSource sdkFactory;
    public final ConfigSource adRequestProvider;
    public final zzcgz adConfig;
    public final AdConfig requestInfo;
    public final ListenableFuture<AdOverlayHost> webViewFuture;
    public final VideoSettings rewardProvider;
    public final boolean rewardEnabled;
    public final AdWebView webView;

    /**
     * The held web view arrives as the seventh argument, currentWebView, although webView is
     * declared last among the fields.
     */
    public AdOverlayOpener(Context context, ClockSource sdkFactory, ConfigSource adRequestProvider, zzcgz zzcgz2, AdConfig requestInfo, ListenableFuture<AdOverlayHost> webViewFuture, AdWebView currentWebView, VideoSettings rewardProvider, boolean rewardEnabled) {
        this.context = context;
        this.sdkFactory = sdkFactory;
        this.adRequestProvider = adRequestProvider;
        this.adConfig = zzcgz2;
        this.requestInfo = requestInfo;
        this.webViewFuture = webViewFuture;
        this.webView = currentWebView;
        this.rewardProvider = rewardProvider;
        this.rewardEnabled = rewardEnabled;
    }

    @Override
    public final void initialize(boolean bl, Context object, InitCallback executor) {
        AdOverlayHost adResponse = TaskUtils.getUnchecked(this.webViewFuture);
        AdWebView adWebView;
        try {
            AdConfig preparedRequestInfo = this.requestInfo;
            AdWebView adWebView2 = this.webView;
            // The held view is reused unless it is destroyed and the flag is set; with the flag
            // off, even a destroyed view is reused.
            if (!adWebView2.isDestroyed() || !AppSettings2.settings.flags.get(Flags.enabled).booleanValue()) {
                AdWebView adWebView3 = this.webView;
                adWebView = adWebView3;
            } else {
                // Rebuilds the view from the request parcel; the cast to AdWebViewImpl below needs
                // the factory to return that type.
                AdWebView adWebView4 = this.sdkFactory.createAdLoader(this.adRequestProvider.requestParcel, null, null);
                RewardListener adSession = adResponse.getRewardListener();
                RewardHandler rewardListener = new RewardHandler(adSession);
                AdWebViewImpl adWebView5 = (AdWebViewImpl)adWebView4;
                // Messages the page sends under the /reward name go to a RewardHandler that wraps
                // the host's reward listener.
                adWebView5.addGmsgListener("/reward", rewardListener);
                OffscreenPopupHelper popupHelper = new OffscreenPopupHelper();
                popupHelper.show(this.context, (View)adWebView4);
                adResponse.getDisplayer().display(adWebView4, true, this.rewardEnabled ? this.rewardProvider : null);
                ((AdWebViewClient)adWebView5.getWebViewClient()).pendingCallback = new OverlayCallback2(popupHelper, adWebView4);
                AdWebViewClient adWebViewClient = (AdWebViewClient)adWebView5.getWebViewClient();
                adWebViewClient.pageLoadedCallback = () -> adWebView4.notifyLoaded();
                String string = preparedRequestInfo.content.baseUrl;
                String string2 = preparedRequestInfo.content.html;
                adWebView5.loadMraidHtml(string, string2, null);
                adWebView = adWebView4;
            }
        }
        catch (WebViewInitException webViewInitException) {
            // On this exception the error is logged and the method returns before expanding a
            // view, notifying the callback or launching the overlay.
            LogUtil.logErrorWithThrowable("", webViewInitException);
            return;
        }
        adWebView.setExpanded(true);
        // With rewards disabled the overlay gets inactive, unmuted and a volume of 0.0f.
        boolean bl2 = this.rewardEnabled ? this.rewardProvider.isActive(false) : false;
        ActivityInsets activityInsets = AppComponents.instance.cache;
        boolean bl3 = activityInsets.hasOverlaySupport(this.context);
        boolean bl4 = this.rewardEnabled ? this.rewardProvider.isMuted() : false;
        float f = this.rewardEnabled ? this.rewardProvider.getVolume() : 0.0f;
        zzj adOverlayParams = new zzj(bl2, bl3, bl4, f, bl, this.requestInfo.customCloseBlocked, this.requestInfo.closable);
        // The callback is optional; when present it is told the overlay started before the parcel
        // is built.
        if (executor != null) {
            executor.notifyStarted();
        }
        NotifierContract3 adOverlayData = adResponse.getOverlayListener();
        int n = this.requestInfo.orientation;
        zzcgz zzcgz2 = this.adConfig;
        String string = this.requestInfo.requestId;
        String string3 = this.requestInfo.content.baseUrl;
        String string4 = this.requestInfo.content.html;
        String string5 = this.adRequestProvider.adUnitId;
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(adOverlayData, adWebView, n, zzcgz2, string, adOverlayParams, string3, string4, string5, executor);
        // Launches with the context passed to initialize, not the one held since construction.
        Network.launch(object, adOverlayInfoParcel, true);
    }
}
