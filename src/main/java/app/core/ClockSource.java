/*
 * Keeps the context and collaborators given to the constructor and passes them, together with the
 * request and per-call configs, to WebViewFactory.createWebView every time createAdLoader runs.
 * Nothing changes after construction, so one instance can create many web views.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzcgz;

public final class ClockSource {

  public final Scheduler3 timeoutController;
  public final DependencyBundle listener;
  public final TouchListenerHolder adConfig;
  public final Context context;
  public final TimeoutScheduler signals;
  public final AdSettings adRequestProvider;
  public final zzcgz versionInfo;

  /**
   * Each call builds a new web view from the held dependencies and registers a ListenerAdapter2
   * that wraps this instance. A WebViewInitException reaches the caller.
   */
  public final AdWebView createAdLoader(
    final zzbdl request,
    final AdConfig config,
    final CommonConfig common)
    throws WebViewInitException
  {
    // The AdConfig2 and format string come from the request; the remaining arguments are either
    // held fields or fixed values.
    return WebViewFactory.createWebView(
      this.context,
      AdConfig2.fromRequest(request),
      request.formatString,
      false,
      false,
      this.adConfig,
      this.signals,
      this.versionInfo,
      null,
      new ListenerAdapter2(this),
      this.listener,
      this.adRequestProvider,
      config,
      common
    );
  }

  /**
   * Parameters are stored under different field names: parentContent as context, parentRequest as
   * adConfig, parentAdLoader as listener, requestProvider as adRequestProvider.
   */
  public ClockSource(
    final WebViewFactory factory,
    final Context parentContent,
    final TouchListenerHolder parentRequest,
    final TimeoutScheduler signals,
    final zzcgz version,
    final DependencyBundle parentAdLoader,
    final AdSettings requestProvider,
    final Scheduler3 timeoutController
  ) {
    this.context = parentContent;
    this.adConfig = parentRequest;
    this.signals = signals;
    this.versionInfo = version;
    this.listener = parentAdLoader;
    this.adRequestProvider = requestProvider;
    this.timeoutController = timeoutController;
  }
}
