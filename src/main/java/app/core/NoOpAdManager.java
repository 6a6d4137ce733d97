/*
 * Ad manager whose operations are empty or return an empty or absent result, apart from two.
 * loadAd with a single request logs that current Google Play services are needed, posts a failure
 * notifier built on this object to Clock.mainHandler, and returns false. The failure is therefore
 * reported after loadAd returns and not from inside it. setAdListener with a RemoteAdListener
 * stores it in a public field, but getAdListener still returns null.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbis;

public final class NoOpAdManager extends AdManagerBase {
  public RemoteAdListener adListener;

  @Override
  public final void destroy() {
  }

  @Override
  public final Bundle getAdMetadata() {
		// A new empty bundle is returned on each call, so changes a caller makes to it do not show
		// up in later calls.
		return new Bundle();
  }

  @Override
  public final AdDisplay getVideoController() {
		// Returns null rather than an empty controller, so callers must check before use.
		return null;
  }

  @Override
  public final void showAd() {
  }

  @Override
  public final void stopLoading() {
  }

  @Override
  public final boolean isLoaded() {
		// Reports false, as isReady does, since no load here ever produces an ad.
		return false;
  }

  @Override
  public final boolean isReady() {
	  return false;
  }

  @Override
  public final void pause() {
  }

  @Override
  public final void resume() {
  }

  @Override
  public final String getAdUnitId() {
		return null;
  }

  @Override
  public final void setAdSize(zzbdl zzbdl) {
  }

  @Override
  public final String getMediationAdapterClassName() {
		return null;
  }

  /**
   * Ignores its argument; only the RemoteAdListener overload keeps a listener.
   */
  @Override
  public final void setAdListener(zzbdr zzbdr) {
  }

  @Override
  public final zzbdl getAdSize() {
		return null;
  }

  @Override
  public final void setAdUnitId(String str) {
  }

  @Override
  public final void setImmersiveMode(boolean z) {
  }

  @Override
  public final void setManualImpressionsEnabled(boolean z) {
  }

  @Override
  public final void setOnPaidEventListener(AdServiceInterface2 onPaidEventListener) {
  }

  @Override
  public final void setPaidEventListener(PaidEventListener onPaidEventListener) {
  }

  @Override
  public final void setAdOptions(zzbhg zzbhg) {
  }

  @Override
  public final void setUserId(String str) {
  }

  @Override
  public final void setVideoListener(VideoListener2 videoListener) {
  }

  @Override
  public final void setAdListener(RemoteAdListener adListener) {
    // The only setter that stores anything; the value is reachable through the public field, not
    // through getAdListener.
    this.adListener = adListener;
  }

  @Override
  public final RemoteAdListener getAdListener() {
		// Null even after a listener has been stored.
		return null;
  }

  @Override
  public final void setAppEventListener(AppEventListener appEventListener) {
  }

  @Override
  public final void setAppEventRef(IObjectWrapper objectWrapper) {
  }

  @Override
  public final IObjectWrapper getAdFrame() {
		return null;
  }

  @Override
  public final void setAppEventDispatcher(zzbis zzbis) {
  }

  @Override
  public final void setEventCallbackHolder(IEventCallback eventCallback) {
  }

  @Override
  public final void setConsentInfo(ConsentInfo consentInfo) {
  }

  @Override
  public final IEventCallback getEventCallback() {
		return null;
  }

  @Override
  public final void setAdShownListener(AdResponseListener2 adResponseListener2) {
  }

  @Override
  public final void setAdMetadataListener(AdMetadataListener adMetadataListener) {
  }

  @Override
  public final ResponseInfo getResponseInfo() {
		return null;
  }

  @Override
  public final void setFullScreenListener(FullScreenListener fullScreenListener) {
  }

  @Override
  public final String getAdapterName() {
		return null;
  }

  @Override
  public final void setSignalsListener(AdEventListener3 adEventListener3) {
  }

  @Override
  public final boolean loadAd(zzbdg zzbdg) {
    LogUtil.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
    // Posting defers the failure report until after this method has returned false.
    Clock.mainHandler.post(new FailedToLoadNotifier(this));
	  return false;
  }
  
  /**
   * Unlike the one-argument overload, this one neither logs nor posts anything, so adLoadCallback
   * is never called.
   */
  @Override
  public final void loadAd(final zzbdg zzbdg, final AdLoadCallback adLoadCallback) {
  }

  @Override
  public final void setPublisherData(final PublisherData publisherData,
      final String msg) {
  }
}
