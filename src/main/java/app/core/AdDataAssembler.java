/*
 * Builds a native ad result by waiting on several futures and one JSON object, copying each result
 * into the NativeAdData2 delivered by the base future. call() blocks on the futures one after
 * another in a fixed order, writing each value under the ad object's monitor, then returns that
 * same object. Mute reasons and the default reason are parsed from the JSON, and each of the three
 * web views is applied only when non-null. A final list of payloads adds, replaces or removes
 * assets.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdDataAssembler implements Callable {
  public final ListenableFuture adStateFuture;
  public final ListenableFuture eventsFuture;
  public final ListenableFuture tertiaryWebViewFuture;
  public final JSONObject muteJson;
  public final ListenableFuture signalsFuture;
  public final ListenableFuture adConfigFuture;
  public final ListenableFuture membersFuture;
  public final ListenableFuture webViewFuture;
  public final ListenableFuture secondaryWebViewFuture;
  public final ListenableFuture baseFuture;

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    final ListenableFuture future = this.baseFuture;
    final ListenableFuture future2 = this.membersFuture;
    final ListenableFuture future3 = this.adConfigFuture;
    final ListenableFuture signals = this.signalsFuture;
    final ListenableFuture adState = this.adStateFuture;
    final JSONObject jSONObject = this.muteJson;
    final ListenableFuture future4 = this.webViewFuture;
    final ListenableFuture future5 = this.secondaryWebViewFuture;
    final ListenableFuture future6 = this.tertiaryWebViewFuture;
    final ListenableFuture future7 = this.eventsFuture;
    // Every later step writes into this object, so it must be the first future waited on.
    NativeAdData2 adData = (NativeAdData2) future.get();
    List<ImageInfo> list = (List) future2.get();
    synchronized (adData) {
      adData.rawImages = list;
    }
    ImageInfo imageInfo = (ImageInfo) future3.get();
    synchronized (adData) {
      adData.logo = imageInfo;
    }
    ImageInfo imageInfo2 = (ImageInfo) signals.get();
    synchronized (adData) {
      adData.imageAsset = imageInfo2;
    }
    ServiceInfoInterface serviceInfo = (ServiceInfoInterface) adState.get();
    synchronized (adData) {
      adData.videoController = serviceInfo;
    }
    MuteThisAdReasonStub defaultReason;
    ImmutableList muteReasons;
    // A missing "mute" object or an absent or empty "reasons" array gives the shared empty list.
    // Otherwise each entry is parsed and entries that parse to null are dropped, so three entries
    // with one unparseable give a list of two.
    JSONObject optJSONObject = jSONObject.optJSONObject("mute");
    if (optJSONObject == null) {
      muteReasons = RegularImmutableList.EMPTY;
    }  else {
      JSONArray optJSONArray2 = optJSONObject.optJSONArray("reasons");
      if (optJSONArray2 != null && optJSONArray2.length() > 0) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < optJSONArray2.length(); i++) {
          MuteThisAdReasonStub reason = app.core.AdRequestFactory.parseActionResult(optJSONArray2.optJSONObject(i));
          if (reason != null) {
            arrayList.add(reason);
          }
        }
        muteReasons = ImmutableList.copyOf(arrayList);
      } else {
        muteReasons = RegularImmutableList.EMPTY;
      }
    } 
    synchronized (adData) {
      adData.imageList = muteReasons;
    }
    // The default reason is looked up apart from the reasons list and stays null unless both
    // "mute" and "default_reason" are present.
    JSONObject optJSONObject2 = jSONObject.optJSONObject("mute");
    if (optJSONObject2 != null) {
      JSONObject optJSONObject3 = optJSONObject2.optJSONObject("default_reason");
      if (optJSONObject3 != null) {
        defaultReason = app.core.AdRequestFactory.parseActionResult(optJSONObject3);
      }  else {
        defaultReason = null;
      }
    }  else {
      defaultReason = null;
    }
    synchronized (adData) {
      adData.image = defaultReason;
    }
    // A null web view skips its fields, leaving whatever the ad object held before.
    AdWebView webView = (AdWebView) future4.get();
    if (webView != null) {
      synchronized (adData) {
        adData.mediaContent = webView;
      }
      View view = webView.getView();
      synchronized (adData) {
        adData.mediaView = view;
      }
      MediaListenerHolder mediaListenerHolder = webView.getMediaListenerHolder();
      synchronized (adData) {
        adData.adMapper = mediaListenerHolder;
      }
    }
    AdWebView secondaryWebView = (AdWebView) future5.get();
    if (secondaryWebView != null) {
      synchronized (adData) {
        adData.mediaContentSecond = secondaryWebView;
      }
      View view = secondaryWebView.getView();
      synchronized (adData) {
        adData.adView = view;
      }
    }
    AdWebView tertiaryWebView = (AdWebView) future6.get();
    if (tertiaryWebView != null) {
      synchronized (adData) {
        adData.mediaContentNative = tertiaryWebView;
      }
    }
    // Payloads of type 1 go in as string assets; every other type is written to the object asset
    // map, or removes its key when the data is null.
    for (Payload payload : (List<Payload>) future7.get()) {
      if (payload.type != 1) {
        String key = payload.key;
        AdImage adImage = payload.data;
        synchronized (adData) {
          if (adImage == null) {
            adData.objectAssets.remove(key);
          } else {
            adData.objectAssets.put(key, adImage);
          }
        } 
        continue;
      } 
      adData.putStringAsset(payload.key, payload.value);
    } 
    return adData;
  }

  /**
   * Arguments are taken by position: future gives the ad object, list the raw images, future2 the
   * logo, future3 the image asset, future4 the video controller, future5 to future7 the three web
   * views in order, and future8 the payloads.
   */
  public AdDataAssembler(ServiceBundle bundle, ListenableFuture future, ListenableFuture list,
      ListenableFuture future2, ListenableFuture future3,
      ListenableFuture future4, JSONObject jSONObject, ListenableFuture future5,
      ListenableFuture future6, ListenableFuture future7,
      ListenableFuture future8) {
    this.baseFuture = future;
    this.membersFuture = list;
    this.adConfigFuture = future2;
    this.signalsFuture = future3;
    this.adStateFuture = future4;
    this.muteJson = jSONObject;
    this.webViewFuture = future5;
    this.secondaryWebViewFuture = future6;
    this.tertiaryWebViewFuture = future7;
    this.eventsFuture = future8;
  }
}
