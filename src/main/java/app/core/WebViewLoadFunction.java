package app.core;

import com.google.android.gms.internal.ads.zzbdl;

public final class WebViewLoadFunction implements ContentLoader {
  public final Coordinator holder;

  @Override
  public final ListenableFuture apply(Object obj) throws WebViewInitException {
    Coordinator coordinator = holder;
    // The created web view is registered with the coordinator before its page-load callback is set
    // and the URL loaded.
    AdWebView adWebView = coordinator.webViewFactory.create(zzbdl.coM6(), null, null);
    AdResult4<AdWebView> adWebViewResult = new AdResult4<>(adWebView);
    coordinator.register(adWebView);
    AdWebView2 adWebView2 = (AdWebView2) adWebView;
    AdWebViewClient adWebViewClient = adWebView2.getWebViewClient();
    ((AdWebViewClientImpl) adWebViewClient).pageLoadedCallback = new NativeHandler(adWebViewResult);
    // The URL loaded comes from the READY_URL flag in the shared settings.
    String readyUrl = AppSettings2.instance.flagValues.get(Flags.READY_URL);
    adWebView2.webView.loadUrl(readyUrl);

    return adWebViewResult;
  }

  public WebViewLoadFunction(Coordinator holder) {
    this.holder = holder;
  }
}
