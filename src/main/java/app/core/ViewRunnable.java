package app.core;

import com.google.android.gms.internal.ads.zzbis;

import java.util.Objects;

/** Prepares the ad web view and passes the configured options to its media listener, if both exist. */
public final class ViewRunnable implements Runnable {

  public final FallbackProvider2 task;
  public final AdWebView ad;

  public ViewRunnable(FallbackProvider2 videoSerializer, AdWebView webView) {
    this.task = videoSerializer;
    this.ad = webView;
  }

  @Override
  public final void run() {
    FallbackProvider2 controllerTask = this.task;
    AdWebView iconView = this.ad;
    // Fails fast when the task is null. A null ad also throws, at the prepare call.
    Objects.requireNonNull(controllerTask);
    iconView.notifyLoaded();
    MediaListenerHolder mediaListener = iconView.getMediaListenerHolder();
    zzbis iconImage = controllerTask.config.listener;
    // Options are applied only when both the options and the listener are present; otherwise
    // nothing happens.
    if (iconImage != null && mediaListener != null) {
      mediaListener.setOptions(iconImage);
    }
  }
}
