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
    AdWebView dynamicWebView = this.adEnvironment.webViewFactory.create(
        adEnvironment.configSource.webViewSpec,
        requestParams,
        adRequest.body.settings);

    // Expects the created web view to be an AdWebView6, so the cast and the option setting apply
    // to that implementation.
    AdWebView6 controller = (AdWebView6) dynamicWebView;
    controller.client.setOption(this.requestParams.webViewOption);

    viewMapper.attach(adEnvironment.context, (View) dynamicWebView);

    // Set up the controller.
    final SettableFuture<RewardedAdController> output = new SettableFuture<>();
    RewardedLoaderFactory backend = this.adEnvironment.loaderFactory;

    LoadRequest enhancedRequest =
        new LoadRequest(
            adRequest, requestParams, null);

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
    RewardedAdController loader = backend.create(
        enhancedRequest, new OverlayRenderer(
            contentOpener,
            dynamicWebView));
    output.set(loader);

    //
    // Set event handlers
    //

    RewardListener rewardListener = loader.getRewardListener();
    // Reward messages from the page's "/reward" path reach the controller's reward listener.
    controller.registerHandler("/reward", new RewardHandler(rewardListener));

    // Lifecycle events trigger cleanup of this web view, run on the calling thread.
    loader
        .getLifecycle()
        .addListener(new WebViewCleanup(
            dynamicWebView), DirectExecutor.instance);

    // Video settings are passed to the binder only when video is enabled.
    loader.getEventBinder().bind(dynamicWebView,
        true,
        adEnvironment.videoEnabled ? adEnvironment.videoSettings : null);

    loader.getEventBinder();

    //
    // Load content
    //
    AdContent metadata = this.requestParams.content;
    // Content loads after all handlers are bound, so early page events are not lost; completion
    // then runs on the environment executor.
    ListenableFuture sharedData =
        AppLogging.loadContent(dynamicWebView, metadata.baseUrl, metadata.html);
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
