/*
 * Ad manager built around one loaded AdResult2 held in interstitialAd. loadAd checks the app ID,
 * refuses while an unshown ad is held, clears the field and delegates to InterstitialLoader with a
 * LoadResultCallback. showAd and setAppEventRef show the held ad or report error code 9 to the
 * reward listener. Listener setters write into the shared AdListenerState or AdEventRelay.
 * State-touching methods synchronize on this, and many require the main UI thread.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbis;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdImpl extends AdManagerBase {
  public final AdEventRelay adEventListener;
  
  public final AdListenerState adState;
  
  public final Context context;
  
  public final zzbdl adSize;
  
  public final String adUnitId;
  
  public final InterstitialLoader adLoader;
  
  /**
   * Starts from the IMMERSIVE_MODE_DEFAULT flag and is passed to every show call; setImmersiveMode
   * overrides it.
   */
  @GuardedBy("this")
  public boolean immersiveMode;
  
  /**
   * The ad from the latest load; null before any load and again as soon as loadAd starts a new
   * one.
   */
  @GuardedBy("this")
  public AdResult2 interstitialAd;
  
  public RewardedAdImpl(Context paramContext, zzbdl paramzzbdl, String paramString, InterstitialLoader paramLoader, AdListenerState paramState, AdEventRelay paramRelay) {
    this.adSize = paramzzbdl;
    this.adUnitId = paramString;
    this.context = paramContext;
    this.adLoader = paramLoader;
    this.adState = paramState;
    this.adEventListener = paramRelay;
    this.immersiveMode = AppSettings2.INSTANCE.flags
      .getValue(Flags.IMMERSIVE_MODE_DEFAULT).booleanValue();
  }
  
  @Override
  public final synchronized void destroy() {
    // Does nothing when no ad is held; otherwise forwards a null argument to the held ad's
    // navigator.
    Preconditions.checkMainThread("destroy must be called on the main UI thread.");
    if (this.interstitialAd != null)
      this.interstitialAd.navigator.addTertiarySignals(null); 
  }
  
  @Override
  public final Bundle getAdMetadata() {
    Preconditions.checkMainThread("getAdMetadata must be called on the main UI thread.");
    // Returns a new empty Bundle on every call; no metadata is filled in.
    return new Bundle();
  }
  
  @Override
  public final zzbdl getAdSize() {
    return null;
  }
  
  @Override
  public final synchronized String getAdUnitId() {
    return this.adUnitId;
  }
  
  @Override
  public final RemoteAdListener getAdListener() {
    return this.adState.getAdListener();
  }
  
  @Override
  public final synchronized String getMediationAdapterClassName() {
    // Returns the held ad's response record id, or null if no ad or no record is held;
    // getAdapterName returns the same value.
    if (this.interstitialAd != null) {
      AdResponseRecord record = this.interstitialAd.storage;
      if (record != null)
        return record.responseId; 
    } 
    return null;
  }
  
  @Override
  public final AppEventListener getAppEventListener() {
    // Locks adState rather than this, so it does not wait on synchronized load or show calls.
    synchronized (this.adState) {
      return this.adState.appEventListener.get();
    } 
  }
  
  @Override
  public final IObjectWrapper getAdFrame() {
    return null;
  }
  
  @Override
  public final synchronized String getAdapterName() {
    if (this.interstitialAd != null) {
      AdResponseRecord record = this.interstitialAd.storage;
      if (record != null)
        return record.responseId; 
    } 
    return null;
  }
  
  @Override
  public final RewardItemData getRewardItem() {
    return null;
  }
  
  @Override
  public final synchronized ResponseInfo getResponseInfo() {
    // Returns null unless EXPOSE_RESPONSE_DETAILS is on; otherwise the held ad's storage record,
    // which may itself be null.
    if (!AppSettings2.INSTANCE.flags
      
      .getValue(Flags.EXPOSE_RESPONSE_DETAILS).booleanValue())
      return null; 
    return (this.interstitialAd == null) ? null : this.interstitialAd.storage;
  }
  
  @Override
  public final synchronized boolean isLoaded() {
    Preconditions.checkMainThread("isLoaded must be called on the main UI thread.");
    return hasLoadedAd();
  }
  
  @Override
  public final synchronized boolean isReady() {
    // Reflects the loader's isLoading state, not whether an ad is held.
    return this.adLoader.isLoading();
  }
  
  @Override
  public final void stopLoading() {}
  
  @Override
  public final void setPublisherData(PublisherData paramAgent, String paramString) {}
  
  @Override
  public final synchronized void pause() {
    // pause, resume and destroy each call a different navigator method on the held ad and skip it
    // when none is held.
    Preconditions.checkMainThread("pause must be called on the main UI thread.");
    if (this.interstitialAd != null)
      this.interstitialAd.navigator.addDefaultSignals(null); 
  }
  
  @Override
  public final synchronized void resume() {
    Preconditions.checkMainThread("resume must be called on the main UI thread.");
    if (this.interstitialAd != null)
      this.interstitialAd.navigator.addSecondarySignals(null); 
  }
  
  @Override
  public final void setAdFormatListener(AdFormatListener paramListener) {}
  
  @Override
  public final void setAdListener(RemoteAdListener paramListener) {
    Preconditions.checkMainThread("setAdListener must be called on the main UI thread.");
    this.adState.adListener.set(paramListener);
  }
  
  @Override
  public final void setAdLoadStatusListener(AdLoadStatusListener paramListener) {}
  
  @Override
  public final void setAdMetadataListener(AdMetadataListener paramReceiver) {
    Preconditions.checkMainThread("setAdMetadataListener must be called on the main UI thread.");
  }
  
  @Override
  public final void setAdSize(zzbdl paramzzbdl) {}
  
  @Override
  public final void setAppEventListener(AppEventListener paramReceiver) {
    Preconditions.checkMainThread("setAppEventListener must be called on the main UI thread.");
    // The listener and its set flag are both stored before deliverPendingAppEvents is called, so
    // that call sees both.
    AdListenerState state = this.adState;
    state.appEventListener.set(paramReceiver);
    state.appEventListenerSet.set(true);
    state.deliverPendingAppEvents();
  }
  
  @Override
  public final void setAdUnitId(String paramString) {}
  
  @Override
  public final synchronized void setImmersiveMode(boolean paramBoolean) {
    Preconditions.checkMainThread("setImmersiveMode must be called on the main UI thread.");
    this.immersiveMode = paramBoolean;
  }
  
  @Override
  public final synchronized void setOnCustomRenderedAdLoadedListener(CustomRenderedAdListener paramListener) {
    Preconditions.checkMainThread("setOnCustomRenderedAdLoadedListener must be called on the main UI thread.");
    this.adLoader.customRenderedListener = paramListener;
  }
  
  @Override
  public final void setPaidEventListener(PaidEventListener paramReceiver) {
    Preconditions.checkMainThread("setPaidEventListener must be called on the main UI thread.");
    this.adState.paidEventListener.set(paramReceiver);
  }
  
  @Override
  public final void setAppEventDispatcher(zzbis paramzzbis) {}
  
  @Override
  public final void setFullScreenListener(FullScreenListener paramCallback) {
    // Uses the same rewardListener slot that showAd and setAppEventRef report failures to; unlike
    // most setters, it has no main-thread check.
    this.adState.rewardListener.set(paramCallback);
  }
  
  @Override
  public final void setUserCallback(UserCallback paramCallback) {}
  
  @Override
  public final void setUserId(String paramString) {}
  
  @Override
  public final void setAdOptions(zzbhg paramzzbhg) {}
  
  @Override
  public final void setVideoListener(VideoEventListener paramListener) {
    this.adEventListener.videoListener.set(paramListener);
  }
  
  @Override
  public final void setAdListener(zzbdr paramzzbdr) {}
  
  @Override
  public final void setVideoSettings(VideoSettings paramSettings) {}
  
  @Override
  public final void setManualImpressionsEnabled(boolean paramBoolean) {}
  
  @Override
  public final synchronized void showAd() {
    Preconditions.checkMainThread("showInterstitial must be called on the main UI thread.");
    // With no ad held, logs a warning and sends error code 9 to the reward listener instead of
    // throwing.
    if (this.interstitialAd == null) {
      LogUtil.logWarning("Interstitial can not be shown before loaded.");
      AdListenerState state = this.adState;
      zzbcz error = ParcelReader.buildError(9, null, null);
      ParcelReader.dispatch(state.rewardListener, new AdFailedEvent(error));
      return;
    } 
    this.interstitialAd.show(this.immersiveMode, null);
  }
  
  @Override
  public final synchronized boolean loadAd(zzbdg paramzzbdg) {
    Preconditions.checkMainThread("loadAd must be called on the main UI thread.");
    ActivityInsets insets = AppComponents.instance.cache;
    // When an app ID is required but the request carries no adInfo, reports error code 4 through
    // adState and returns false without loading.
    if (ActivityInsets.requiresAppId(this.context) && paramzzbdg.adInfo == null) {
      LogUtil.logError("Failed to load the ad because app ID is missing.");
      AdListenerState state = this.adState;
      if (state != null)
        state.onLoadFailed(ParcelReader.buildError(4, null, null)); 
      return false;
    } 
    // An unshown held ad blocks a new load; once its isShown flag is true, a load may replace it.
    if (hasLoadedAd())
      return false; 
    ParcelReader.prepare(this.context, paramzzbdg.isTestDevice);
    // Cleared before delegating, so hasLoadedAd is false and pause, resume and showAd find no ad
    // until a new one is stored.
    this.interstitialAd = null;
    // Returns the loader's own result; the LoadResultCallback is given this instance.
    return this.adLoader.load(paramzzbdg, this.adUnitId, new LoadParams(this.adSize), new LoadResultCallback(this));
  }
  
  @Override
  public final void loadAd(zzbdg paramzzbdg, AdLoadCallback paramListener) {
    // Stores the listener first, then runs the synchronized overload; its boolean result is
    // dropped.
    this.adState.loadListener.set(paramListener);
    loadAd(paramzzbdg);
  }
  
  @Override
  public final synchronized void setAppEventRef(IObjectWrapper paramWrapper) {
    // Same no-ad handling as showAd; otherwise the wrapper is unwrapped and cast to Activity,
    // which throws ClassCastException if it wraps anything else.
    if (this.interstitialAd == null) {
      LogUtil.logWarning("Interstitial can not be shown before loaded.");
      AdListenerState state = this.adState;
      zzbcz error = ParcelReader.buildError(9, null, null);
      ParcelReader.dispatch(state.rewardListener, new AdFailedEvent(error));
      return;
    } 
    Activity activity = (Activity) ContextWrapperEvent.unwrap(paramWrapper);
    this.interstitialAd.show(this.immersiveMode, activity);
  }
  
  public final synchronized boolean hasLoadedAd() {
    // True only while an ad is held and not yet shown: once isShown is set, this is false even
    // though interstitialAd is still non-null.
    return (this.interstitialAd != null && !this.interstitialAd.displayState.isShown.get());
  }
}
