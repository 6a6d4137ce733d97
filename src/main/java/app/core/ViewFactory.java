/*
 * Turns an ad response into a shown web view and a load future. apply creates the view, shows it
 * through the popup helper, builds an overlay host from the base component and displays the view
 * in it. It returns the future from wrapping the view with the request's timeout and tag,
 * transformed by AdLoadCallback7 on the factory's executor.
 */
package app.core;

import android.view.View;

public final class ViewFactory
        implements ContentLoader {

    public final SignalCollectorFactory component;
    public final AdConfig request;
    public final AdResponseInfo context;
    public final OffscreenPopupHelper callback;

    public ViewFactory(SignalCollectorFactory component, AdConfig request, AdResponseInfo context, OffscreenPopupHelper callback) {
        this.component = component;
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final ListenableFuture apply(Object input)
            throws WebViewInitException {
        SignalCollectorFactory factory = component;
        AdConfig request = this.request;
        // This local context is the ad response; the Android context used below comes from
        // factory.context.
        AdResponseInfo context = this.context;
        OffscreenPopupHelper callback = this.callback;
        CommonConfig adUnit = context.responseData.common;
        AdWebView webView = factory.clockSource.createAdLoader(factory.configSource.requestParcel, request, adUnit);
        boolean enableOffscreen = request.enableOffscreen;
        ((AdWebView2) webView).offscreenConfig.setOffscreenEnabled(enableOffscreen);
        callback.show(factory.context, (View) webView);
        // The opener receives this future before the host exists; it is filled right after build,
        // so the opener can reach the host only through it.
        SettableFuture<AdOverlayHost> adFuture = new SettableFuture<AdOverlayHost>();
        BaseComponent baseComponent = factory.component;
        LoadRequest2 componentCallbacks = new LoadRequest2(context, request, null);
        OverlayOpener overlayOpener = new OverlayOpener(factory.context, factory.versionInfoParcel, adFuture, request, webView, factory.configSource, factory.enabled, factory.configSource.videoOptions);
        AdSignalsProvider2 componentWrapper = new AdSignalsProvider2(overlayOpener, webView);
        AdOverlayHost adHandle = baseComponent.build(componentCallbacks, componentWrapper);
        adFuture.setValue(adHandle);
        adHandle.getFuture().addListener(new WebViewListener(webView), DirectExecutor.INSTANCE);
        boolean videoMode = factory.enabled;
        // Video options are only passed on when video is enabled
        adHandle.getDisplayer().display(webView, true, videoMode ? factory.configSource.videoOptions : null);
        adHandle.getDisplayer();
        // Timeout and tag come from the request options and are handed to the wrapper along with
        // the view.
        RequestOptions2 requestOptions = request.requestOptions;
        int timeout = requestOptions.timeout;
        int tag = requestOptions.tag;
        ListenableFuture future = AppLogging.wrap(webView, timeout, tag);
        AdLoadCallback7 loadCallback = new AdLoadCallback7(factory, webView, request, adHandle);
        ListenableFuture result = TaskUtils.transform(future, loadCallback, factory.executor);
        return result;
    }
}
