/*
 * Builds an ad web view for one request and returns a result object tied to it while the load
 * runs. apply asks the coordinator's clockSource for the view and wraps it in an AdResult4. It
 * then prepares the view in one of two ways, chosen by whether the coordinator's config carries
 * signalsInfo. Next it attaches a VideoLoadCallback that holds the coordinator, the view and that
 * same result. Only then does it start the MRAID HTML load. The fields are fixed at construction,
 * and apply reads them all into locals.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdl;

public final class AdRequestTask implements ContentLoader {
    public final String adContent;
    public final zzbdl adRequest;
    public final String adUnitId;
    public final Coordinator owner;
    public final AdConfig signals;
    public final CommonConfig settings;

    public AdRequestTask(Coordinator coordinator, zzbdl zzbdl, AdConfig adConfig, CommonConfig commonConfig, String str, String str2) {
        this.owner = coordinator;
        this.adRequest = zzbdl;
        this.signals = adConfig;
        this.settings = commonConfig;
        this.adUnitId = str;
        this.adContent = str2;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws WebViewInitException {
        Coordinator coordinator = this.owner;
        zzbdl zzbdl = this.adRequest;
        AdConfig adConfig = this.signals;
        CommonConfig commonConfig = this.settings;
        String str = this.adUnitId;
        String str2 = this.adContent;
        // Every call creates a fresh view from the stored request, signals and settings, so a task
        // can be applied more than once.
        AdWebView create = coordinator.clockSource.createAdLoader(zzbdl, adConfig, commonConfig);
        AdResult4 adResult = new AdResult4(create);
        // With signalsInfo present, the coordinator prepares the view itself. Otherwise the
        // listener proxy is wired into several handler roles, null fills the rest, and
        // Coordinator.configure finishes the setup.
        if (coordinator.config.signalsInfo != null) {
            coordinator.prepareWebView(create);
            AdConfig2 adConfig2 = new AdConfig2(5, 0, 0);
            ((AdWebView2) create).setAdSize(adConfig2);
        } else {
            ListenerProxy listenerProxy = coordinator.listenerHolder.listeners;
            ((AdWebViewClient) ((AdWebView2) create).getListener()).setUpHandlers(listenerProxy, listenerProxy, (NotifierContract3) null, listenerProxy, (AdRequestCallback) null, false, (InterstitialProperties) null, new OverlayController(coordinator.context, (ViewabilityTracker) null), (TaskHolder) null, (ViewabilityTracker) null, coordinator.databaseUtils, coordinator.settingsSource, coordinator.contextSource, coordinator.executorSource, (InspectorNetworkExtras) null, listenerProxy::execute);
            Coordinator.configure(create);
        }
        ((AdWebViewClient) ((AdWebView2) create).getListener()).pendingCallback = new VideoLoadCallback(coordinator, create, adResult);
        ((AdWebView2) create).loadMraidHtml(str, str2, null);
        // The result goes back at once. The VideoLoadCallback, set before loadMraidHtml so it is
        // in place for the load, gets this same AdResult4 instance.
        return adResult;
    }
}
