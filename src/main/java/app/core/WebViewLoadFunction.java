/*
 * Creates an ad web view through the coordinator's clock source, prepares it, then loads the ready
 * URL taken from the app flags. The returned result wraps that view, and the client's page-loaded
 * callback is given to a NativeHandler over the same result.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdl;

public final class WebViewLoadFunction implements ContentLoader {
  public final Coordinator holder;

  @Override
  public final ListenableFuture apply(Object obj) throws WebViewInitException {
    Coordinator coordinator = holder;
    AdWebView adWebView = coordinator.clockSource.createAdLoader(zzbdl.nativeSize(), null, null);
    AdResult4<AdWebView> adWebViewResult = new AdResult4<>(adWebView);
    coordinator.prepareWebView(adWebView);
    // Assumes the created view is an AdWebView2 whose client is an AdWebViewClient, or
    // ClassCastException is thrown.
    AdWebView2 adWebView2 = (AdWebView2) adWebView;
    AdWebViewClient adWebViewClient = (AdWebViewClient) adWebView2.getWebViewClient();
    adWebViewClient.pageLoadedCallback = new NativeHandler(adWebViewResult);
    String readyUrl = AppSettings2.instance.flags.get(Flags.READY_URL);
    adWebView2.loadUrl(readyUrl);

    return adWebViewResult;
  }

  public WebViewLoadFunction(Coordinator holder) {
    this.holder = holder;
  }
}
