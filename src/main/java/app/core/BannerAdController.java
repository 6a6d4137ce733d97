/*
 * Controls one banner ad. loadAd checks the request and hands it to the loader with a
 * BannerAdReadyCallback, and the ad being shown is held in currentAd. When notified, the
 * controller stamps the time and, if the ad has a positive refresh interval, schedules a
 * DelayedReportRunnable on the scheduler's executor. destroyAd runs at most once per load, guarded
 * by the destroyed flag that loadAd replaces, and tears down the listeners, frame, timer and ad
 * while reporting the time since the last notification. Most other interface methods are empty or
 * return null, false or an empty Bundle.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class BannerAdController extends AdManagerBase implements OverlayLifecycleListener,
        AdLifecycleListener3,
        NotifiableListener {
  /**
   * Container view that getAdFrame hands out wrapped; destroyAd removes all of its children.
   */
  public final ViewGroup adFrame;

  public final AdComponent scheduler;
  public final Context context;
  public final String adUnitId;
  public final zzcgz settings;
  public final JsRequestFactory2 adLoader;
  public final AdEventDispatcher listeners;
  /**
   * Set only by onNotified when the refresh interval is positive; destroyAd cancels it if present.
   */
  public DelayedTaskScheduler refreshTimer;

  /**
   * Ad for the current load; getAdSize, onNotified, destroy and destroyAd null-check it, but
   * buildAdSize assumes it is non-null.
   */
  @GuardedBy("this")
  public ActiveViewClickTask currentAd;
  /**
   * Once-only guard for destroyAd; loadAd swaps in a fresh instance so each new load can be torn
   * down again.
   */
  public AtomicBoolean destroyed = new AtomicBoolean();

  /**
   * -1 means onNotified has not stamped a time yet; destroyAd then reports -1 as the elapsed time.
   */
  public long lastRefreshTime = -1L;

  public BannerAdController(AdComponent scheduler,
                     Context context,
                     String adUnitId,
                     JsRequestFactory2 adLoader,
                     AdEventDispatcher sd,
                     zzcgz settings) {
    this.adFrame = new FrameLayout(context);
    this.scheduler = scheduler;
    this.context = context;
    this.adUnitId = adUnitId;
    this.adLoader = adLoader;
    this.listeners = sd;
    sd.adManagerRef.set(this);
    this.settings = settings;
  }

  /**
   * Uses only the first of the current ad's session sizes; requires currentAd non-null and a
   * non-empty adSizes list.
   */
  public static zzbdl buildAdSize(BannerAdController banner) {
    return ParcelReader.toAdSize(banner.context, Collections.singletonList(banner.currentAd.session.adSizes.get(0)));
  }

  @Override
  public final Bundle getAdMetadata() {
    return new Bundle();
  }

  @Override
  public final IObjectWrapper getAdFrame() {
    // A new wrapper around the same frame is made on each call.
    Preconditions.checkMainThread("getAdFrame must be called on the main UI thread.");
    return new ContextWrapperEvent<>(this.adFrame);
  }

  @Override
  public final void setAdListener(zzbdr listener) {
    // The listener is kept in the loader's request config, not in this controller.
    adLoader.requestConfig.adListener = listener;
  }

  /**
   * reason goes unchanged to the close reporter: onAdFailed passes 4 and onUserClose passes 3.
   * compareAndSet lets only the first call after a load run the teardown; later calls do nothing.
   */
  public final synchronized void destroyAd(int reason) {
    if (destroyed.compareAndSet(false, true)) {
      if (currentAd != null) {
        // Before listeners are told of the destroy, the ad's callback proxy, if it has one, is
        // placed in the dispatcher's rewardedListener slot.
        AppOpenPresentationCallbackProxy callbackProxy = currentAd.callback;
        if (callbackProxy != null) {
          listeners.rewardedListener.set(callbackProxy);
        }
      }
      listeners.onDestroy();

      adFrame.removeAllViews();
      if (refreshTimer != null) {
        AppComponents.instance.fileOps.cancel(refreshTimer);
      }

      if (currentAd != null) {
        // Time since the last notification, e.g. lastRefreshTime 1000 and a wall clock of 4500
        // give 3500; -1 when onNotified never stamped a time.
        long elapsedMs = lastRefreshTime != -1 ? (AppComponents.instance.keyStore.wallClockMillis() - lastRefreshTime + 0) : -1;
        currentAd.closeReporter.reportClosed(elapsedMs, reason);
      }
      // destroy() checks for the main thread, so destroyAd is bound by that check too.
      destroy();
    }
  }

  @Override
  public final synchronized boolean loadAd(zzbdg request) {
    Preconditions.checkMainThread("loadAd must be called on the main UI thread.");

    ActivityInsets insets = AppComponents.instance.cache;
    if (ActivityInsets.requiresAppId(context) && request.adInfo == null) {
      LogUtil.logError("Failed to load the ad because app ID is missing.");
      this.listeners.onAdEvent(ParcelReader.buildError(4, null, null));
      return false;
    }

    if (this.adLoader.isLoading()) {
      return false;
    }

    // The flag is replaced only after both early returns, so a rejected load leaves the earlier
    // teardown state untouched.
    destroyed = new AtomicBoolean();
    RequestMetadata2 metadata = new RequestMetadata2();

    return this.adLoader.load(request, adUnitId, metadata, new BannerAdReadyCallback(this));
  }

  @Override
  public final void onAdFailed() {
    destroyAd(4);
  }

  @Override
  public final void onUserClose() {
    destroyAd(3);
  }

  @Override
  public final void onNotified() {
    // Without a current ad nothing is stamped or scheduled.
    if (currentAd == null) {
      return;
    }

    AppComponents components = AppComponents.instance;
    // The stamp is taken before the interval check, so destroyAd reports elapsed time even when no
    // refresh is scheduled.
    this.lastRefreshTime = components.keyStore.now();
    int refreshInterval = currentAd.refreshInterval;
    if (refreshInterval <= 0) {
      return;
    }

    // Each notification replaces refreshTimer with a new scheduler, so destroyAd can cancel only
    // the latest one.
    refreshTimer = new DelayedTaskScheduler(scheduler.scheduledExecutor(), components.keyStore);
    refreshTimer.scheduleAfter(refreshInterval, new DelayedReportRunnable(this));
  }

  @Override
  public final synchronized void destroy() {
    Preconditions.checkMainThread("destroy must be called on the main UI thread.");
    if (currentAd != null) {
      currentAd.destroy();
    }
  }

  @Override
  public final void setUserId(String userId) {
  }

  @Override
  public final synchronized boolean isReady() {
    // Reports true while the loader is loading, the same condition that makes loadAd return false.
    return this.adLoader.isLoading();
  }

  @Override
  public final boolean isLoaded() {
    return false;
  }

  @Override
  public final void setCorrelator(CorrelatorHandle correlator) {
  }

  @Override
  public final void setAdSizeChangeListener(AdSizeChangeListener listener) {
  }

  @Override
  public final synchronized String getAdUnitId() {
    return this.adUnitId;
  }

  @Override
  public final void setAdUnitId(String sourceUrl) {
  }

  @Override
  public final void setPaidEventListener(PaidEventListener listener) {
  }

  @Override
  public final void setAdHandler(AdHandler handler) {
  }

  @Override
  public final AdDisplay getVideoController() {
    return null;
  }

  @Override
  public final void setVideoController(VideoControllerHandle controller) {
  }

  @Override
  public final void setManualImpressionsEnabled(boolean manual) {
  }

  @Override
  public final void setVideoAdHandler(VideoAdHandler handler) {
  }

  @Override
  public final void setPublisherData(PublisherData videoOptions, String clientId) {
  }

  @Override
  public final void setAdOptions(zzbhg options) {
  }

  @Override
  public final void setRewardListener(RewardListener listener) {
  }

  @Override
  public final IEventCallback getEventCallback() {
    return null;
  }

  @Override
  public final void setEventCallbackHolder(IEventCallback callback) {
  }

  @Override
  public final void loadAd(zzbdg request, AdLoadCallback callback) {
  }

  @Override
  public final synchronized String getMediationAdapterClassName() {
    return null;
  }

  @Override
  public final synchronized void pause() {
    Preconditions.checkMainThread("pause must be called on the main UI thread.");
  }

  @Override
  public final void setAppEventListener(AppEventListener listener) {
    this.listeners.appEventListenerRef.set(listener);
  }

  @Override
  public final synchronized void setDeviceTestMode(TestDeviceConfig device) {
  }

  @Override
  public final synchronized void setAdSize(zzbdl adSize) {
    Preconditions.checkMainThread("setAdSize must be called on the main UI thread.");
  }

  @Override
  public final synchronized void setAdMetadataListener(AdMetadataListener listener) {
  }

  @Override
  public final synchronized void resume() {
    Preconditions.checkMainThread("resume must be called on the main UI thread.");
  }

  @Override
  public final void setAppEventRef(IObjectWrapper wrappedObject) {
  }

  @Override
  public final synchronized ResponseInfo getResponseInfo() {
    return null;
  }

  @Override
  public final synchronized void setImmersiveMode(boolean immersive) {
  }

  @Override
  public final synchronized zzbdl getAdSize() {
    Preconditions.checkMainThread("getAdSize must be called on the main UI thread.");
    if (currentAd != null) {
      // Same first-size conversion as buildAdSize, but guarded so a missing ad yields null.
      return ParcelReader.toAdSize(this.context, Collections.singletonList(currentAd.session.adSizes.get(0)));
    }
    return null;
  }

  @Override
  public final void onAdPlaybackPaused() {
  }

  @Override
  public final synchronized AdInfo getAdInfo() {
    return null;
  }

  @Override
  public final synchronized void onAdPlaybackResumed() {
  }

  @Override
  public final synchronized String getAdapterName() {
    return null;
  }

  @Override
  public final synchronized void setAppEventDispatcher(zzbis callback) {
  }
}
