/*
 * Creates ad web views. One static method builds the view around a wrapped context, installs its
 * web and chrome clients, and undoes its thread-level changes before returning.
 */
package app.core;

import android.content.Context;
import android.net.TrafficStats;
import android.os.StrictMode;

import com.google.android.gms.internal.ads.zzcgz;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class WebViewFactory {
  public static final AdWebView createWebView(
      Context context,
      AdConfig2 adRequestParcel,
      String uri,
      boolean afmaNetworkPrefetchEnabled,
      boolean mraidPreprocessorEnabled,
      TouchListenerHolder sizeSpec,
      TimeoutScheduler scheduler,
      zzcgz versionInfoParcel,
      Gateway mutedAudioCookie,
      Lifecycle2 runtimeHtmlFetcherParams,
      DependencyBundle loaderFactories,
      AdSettings adWebViewClientSettings,
      AdConfig adWebViewSignalGenerationSettings,
      CommonConfig unknownFlags) throws WebViewInitException {
    Flags.initialize(context);
    try {
      // Disk reads and writes are permitted on the calling thread while the view is built; the
      // saved policy is restored in the outer finally, even when construction throws.
      StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
      try {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy)
            .permitDiskReads()
            .permitDiskWrites()
            .build());
        AdWebView adWebView;
        try {
          // Socket traffic from this thread is tagged during construction, and the tag is cleared
          // in the inner finally before the policy is restored.
          TrafficStats.setThreadStatsTag(264);
          AdContextWrapper wrapper = new AdContextWrapper(context);
          AdWebViewImpl impl = new AdWebViewImpl(
              wrapper,
              adRequestParcel,
              uri,
              afmaNetworkPrefetchEnabled,
              sizeSpec,
              scheduler,
              versionInfoParcel,
              runtimeHtmlFetcherParams,
              loaderFactories,
              adWebViewClientSettings,
              adWebViewSignalGenerationSettings,
              unknownFlags);
          adWebView = new AdWebView2(impl);
          // The web view client comes from the shared ioExecutor component, built with the client
          // settings and the MRAID preprocessing switch.
          adWebView.setWebViewClient(AppComponents.instance.ioExecutor.createWebViewClient(adWebView, adWebViewClientSettings, mraidPreprocessorEnabled));
          adWebView.setWebChromeClient(new AdChromeClient(adWebView));
        } finally {
          TrafficStats.clearThreadStatsTag();
        }
        return adWebView;
      } finally {
        StrictMode.setThreadPolicy(policy);
      }
    } catch (Throwable t) {
      // Every failure, errors and unchecked exceptions included, surfaces wrapped in the checked
      // WebViewInitException.
      throw new WebViewInitException(t);
    }
  }
}
