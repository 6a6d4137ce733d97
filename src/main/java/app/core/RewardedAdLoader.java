/*
 * Builds a rewarded ad around a new web view and returns a future that completes after the ad's
 * content loads. The web view is created and shown, and the loader factory makes an overlay host.
 * Reward messages, cleanup and display are wired to that host. Loading of the request's base URL
 * and HTML is then chained into a LoadCompletion step on the environment's executor.
 */
package app.core;

import android.view.View;

/**
 * Assembles a rewarded ad in a newly created web view.
 */
public final class RewardedAdLoader implements ContentLoader {
  public final RewardedAdEnvironment adEnvironment;
  public final AdConfig requestParams;
  public final AdResponseInfo adRequest;
  public final OffscreenPopupHelper viewMapper;

  public RewardedAdLoader(RewardedAdEnvironment adEnvironment,
                   AdConfig requestParams,
                   AdResponseInfo adRequest,
                   OffscreenPopupHelper viewMapper) {
    this.adEnvironment = adEnvironment;
    this.requestParams = requestParams;
    this.adRequest = adRequest;
    this.viewMapper = viewMapper;
  }

  @Override
  public ListenableFuture apply(
      Object nonce) throws WebViewInitException {
    // Create the web view for this ad.
    AdWebView dynamicWebView = this.adEnvironment.webViewFactory.createAdLoader(
        adEnvironment.configSource.requestParcel,
        requestParams,
        adRequest.responseData.common);

    // Expects the created web view to be an AdWebView2, so the cast and the option setting apply
    // to that implementation.
    AdWebView2 controller = (AdWebView2) dynamicWebView;
    // Offscreen rendering follows the request's enableOffscreen flag and is set before the view is
    // shown.
    controller.offscreenConfig.setOffscreenEnabled(this.requestParams.enableOffscreen);

    viewMapper.show(adEnvironment.context, (View) dynamicWebView);

    // Set up the controller.
    final SettableFuture<AdOverlayHost> output = new SettableFuture<>();
    RewardedLoaderFactory backend = this.adEnvironment.loaderFactory;

    LoadRequest2 enhancedRequest =
        new LoadRequest2(
            adRequest, requestParams, null);

    // The opener is built before the host exists and gets the still-empty output future; setValue
    // fills it once backend.create returns the host that wraps this opener.
    AdOverlayOpener contentOpener = new AdOverlayOpener(
        adEnvironment.context,
        adEnvironment.webViewFactory,
        adEnvironment.configSource,
        adEnvironment.versionInfo,
        requestParams,
        output,
        dynamicWebView,
        adEnvironment.videoSettings,
        adEnvironment.videoEnabled);
    AdOverlayHost loader = backend.create(
        enhancedRequest, new OverlayRenderer(
            contentOpener,
            dynamicWebView));
    output.setValue(loader);

    //
    // Set event handlers
    //

    RewardListener rewardListener = loader.getRewardListener();
    // Messages the page sends on the /reward channel are passed to the host's reward listener.
    controller.addGmsgListener("/reward", new RewardHandler(rewardListener));

    // Through DirectExecutor, the cleanup listener runs on whichever thread notifies the host's
    // lifecycle.
    loader
        .getLifecycle()
        .addListener(new WebViewCleanup(
            dynamicWebView), DirectExecutor.INSTANCE);

    // Video settings reach the displayer only when video is enabled; otherwise it gets null.
    loader.getDisplayer().display(dynamicWebView,
        true,
        adEnvironment.videoEnabled ? adEnvironment.videoSettings : null);

    loader.getDisplayer();

    //
    // Load content
    //
    AdContent metadata = this.requestParams.content;
    ListenableFuture sharedData =
        AppLogging.loadContent(dynamicWebView, metadata.baseUrl, metadata.html);
    // The returned future completes with the LoadCompletion result, which runs on the
    // environment's executor after the content future finishes.
    return TaskUtils.transformAsync(
        sharedData,
        new LoadCompletion(
            this.adEnvironment,
            dynamicWebView,
            this.requestParams,
            loader),
        this.adEnvironment.executor);
  }
}
