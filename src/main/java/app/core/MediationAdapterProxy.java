/*
 * Client side of a binder interface for mediation adapters: each method packs its arguments into a
 * Parcel from obtainData and sends it to the remote adapter under a fixed numeric code. Void calls
 * pass the parcel to transactAndRecycle and read nothing back. Getters call transactWithReply,
 * read the result from the reply parcel and then recycle that reply. A binder in a reply becomes a
 * typed object: null stays null, a local object of the expected type found by queryLocalInterface
 * is used directly, and any other binder is wrapped in a new proxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrv;
import com.google.android.gms.internal.ads.zzbya;

import java.util.List;

/** Binder proxy that forwards mediation adapter calls to the remote adapter. */
public final class MediationAdapterProxy extends ProxyBase implements MediationAdapterApi {
  public MediationAdapterProxy(IBinder iBinder) {
    // The descriptor string names the remote interface; it and each transaction code must match
    // what the remote stub expects, or a call reaches the wrong method.
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }

  @Override
  public final void loadAdWithParams(IObjectWrapper iObjectWrapper,
      AdServiceInterface3 iMediationAdapterListener, List<String> list)
      {
    // A Parcel is read back in write order, so the remote reads the wrapper, then the listener,
    // then the string list; reordering these writes would shift every field.
    final Parcel P = obtainData();
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    ParcelUtils.writeStrongInterface(P, iMediationAdapterListener);
    P.writeStringList(list);
    transactAndRecycle(23, P);
  }

  @Override
  public final void loadInterscrollerAd(IObjectWrapper iObjectWrapper, zzbdl adSize,
      zzbdg adRequest, String str, String str2, RtbLoadCallback l)
      {
    // The size goes before the request here; loadRewardedInterstitialAd writes its arguments in
    // the same order under a different code.
    final Parcel P = obtainData();
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    ParcelUtils.writeParcelable(P, adSize);
    ParcelUtils.writeParcelable(P, adRequest);
    P.writeString(str);
    P.writeString(str2);
    ParcelUtils.writeStrongInterface(P, l);
    transactAndRecycle(35, P);
  }

  @Override
  public final void loadInterstitialAd(zzbdg adRequest, String str)  {
    // Unlike the other load calls, this one sends no wrapper or callback, only the request and one
    // string.
    final Parcel P = obtainData();
    ParcelUtils.writeParcelable(P, adRequest);
    P.writeString(str);
    transactAndRecycle(11, P);
  }

  @Override
  public final void loadRewardedAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String str,
      RtbLoadCallback l)
      {
    final Parcel P = obtainData();
    // Rewarded and app-open loads share this layout (wrapper, request, str, callback) and differ
    // only in the code.
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    ParcelUtils.writeParcelable(P, adRequest);
    P.writeString(str);
    ParcelUtils.writeStrongInterface(P, l);
    transactAndRecycle(32, P);
  }

  @Override
  public final void loadAppOpenAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String str,
      RtbLoadCallback l){
    final Parcel P = obtainData();
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    ParcelUtils.writeParcelable(P, adRequest);
    P.writeString(str);
    ParcelUtils.writeStrongInterface(P, l);
    transactAndRecycle(28, P);
  }

  @Override
  public final void releaseResources(){
    // A call with no arguments still needs a data parcel from obtainData.
    transactAndRecycle(12, obtainData());
  }

  @Override
  public final void cancelAd(){
    transactAndRecycle(8, obtainData());
  }

  @Override
  public final void applyObjectWrapper(IObjectWrapper iObjectWrapper) {
    final Parcel P = obtainData();
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    transactAndRecycle(21, P);
  }

  @Override
  public final NativeAppInstallAdMapperProxy getNativeAppInstallAdMapper(){
    // The reply holds one binder, null when the remote returns no mapper.
    final Parcel P = transactWithReply(15, obtainData());
    IBinder asInterface = P.readStrongBinder();
    NativeAppInstallAdMapperProxy t;
    if (asInterface == null) {
      t = null;
    }
    else {
      // A binder from this process answers queryLocalInterface with its own object, which is then
      // used without a proxy; a binder from another process gives null here and is wrapped.
      final IInterface queryLocalInterface = asInterface.queryLocalInterface("com.google.android.gms" +
          ".ads.internal.mediation.client.INativeAppInstallAdMapper");
      if (queryLocalInterface instanceof NativeAppInstallAdMapperProxy) {
        t = (NativeAppInstallAdMapperProxy)queryLocalInterface;
      }
      else {
        t = new NativeAppInstallAdMapperProxy(asInterface);
      }
    }
    // The reply is recycled only after the binder has been read from it.
    P.recycle();
    return t;
  }

  @Override
  public final InterscrollerAd getInterscrollerAd(){
    final Parcel P = transactWithReply(36, obtainData());
    IBinder asInterface = P.readStrongBinder();
    InterscrollerAd t;
    if (asInterface == null) {
      t = null;
    }
    else {
      final IInterface queryLocalInterface = asInterface.queryLocalInterface("com.google.android.gms" +
          ".ads.internal.mediation.client.IMediationInterscrollerAd");
      // The instanceof test is against InterscrollerAd, the return type, while a non-local binder
      // is wrapped in InterscrollerAdProxy.
      if (queryLocalInterface instanceof InterscrollerAd) {
        t = (InterscrollerAd)queryLocalInterface;
      }
      else {
        t = new InterscrollerAdProxy(asInterface);
      }
    }
    P.recycle();
    return t;
  }

  @Override
  public final ResponseService getUnifiedNativeAdMapper(){
    final Parcel P = transactWithReply(27, obtainData());
    IBinder asInterface = P.readStrongBinder();
    ResponseService t;
    if (asInterface == null) {
      t = null;
    }
    else {
      final IInterface queryLocalInterface = asInterface.queryLocalInterface("com.google.android.gms" +
          ".ads.internal.mediation.client.IUnifiedNativeAdMapper");
      if (queryLocalInterface instanceof ResponseService) {
        t = (ResponseService)queryLocalInterface;
      }
      else {
        t = new UnifiedNativeAdMapperProxy(asInterface);
      }
    }
    P.recycle();
    return t;
  }

  @Override
  public final AdDisplay getMediationAdapterView() {
    final Parcel P = transactWithReply(26, obtainData());
    // Turning the binder into an AdDisplay is left to AdDisplayStub.asInterface, and the reply is
    // recycled once it has been read.
    final AdDisplay u = AdDisplayStub.asInterface(P.readStrongBinder());
    P.recycle();
    return u;
  }

  @Override
  public final void showInterstitial(){
    transactAndRecycle(5, obtainData());
  }

  @Override
  public final void loadBannerAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String str,
      AdServiceInterface3 iMediationAdapterListener, String str2) {
    // The listener goes between str and str2 here, unlike the callback-last order of the other
    // load calls.
    final Parcel P = obtainData();
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    ParcelUtils.writeParcelable(P, adRequest);
    // The caller's str is written at this position for the remote to read.
    P.writeString(str);
    ParcelUtils.writeStrongInterface(P, iMediationAdapterListener);
    P.writeString(str2);
    transactAndRecycle(10, P);
  }

  @Override
  public final void loadNativeAdsWithAssets(IObjectWrapper iObjectWrapper,
      MessageListener listener, List<zzbrv> list) {
    final Parcel P = obtainData();
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    ParcelUtils.writeStrongInterface(P, listener);
    // writeTypedList writes the list size and then each element's parcelable form, so the remote
    // must read a typed list of the same element type.
    P.writeTypedList(list);
    transactAndRecycle(31, P);
  }

  @Override
  public final void pauseAd() {
    transactAndRecycle(4, obtainData());
  }

  @Override
  public final IObjectWrapper getAdView()  {
    // Reading the returned wrapper from the reply is left to LogStrings.readInterface; this method
    // does not recycle the reply itself.
    return LogStrings.readInterface(transactWithReply(2, obtainData()));
  }

  @Override
  public final NativeContentMapperProxy getNativeContentAdMapper() {
    final Parcel P = transactWithReply(16, obtainData());
    IBinder asInterface = P.readStrongBinder();
    NativeContentMapperProxy t;
    if (asInterface == null) {
      t = null;
    }
    else {
      final IInterface queryLocalInterface = asInterface.queryLocalInterface("com.google.android.gms" +
          ".ads.internal.mediation.client.INativeContentAdMapper");
      if (queryLocalInterface instanceof NativeContentMapperProxy) {
        t = (NativeContentMapperProxy)queryLocalInterface;
      }
      else {
        t = new NativeContentMapperProxy(asInterface);
      }
    }
    P.recycle();
    return t;
  }

  @Override
  public final zzbya getVersionInfo()  {
    final Parcel P = transactWithReply(34, obtainData());
    // The reply is decoded with zzbya.CREATOR through ParcelUtils.readTyped; getSdkInfo reads the
    // same type under another code.
    final zzbya versionInfo =
        ParcelUtils.readTyped(P, zzbya.CREATOR);
    P.recycle();
    return versionInfo;
  }

  @Override
  public final void loadNativeAd(IObjectWrapper iObjectWrapper, zzbdg adRequest, String str,
      String str2, RtbLoadCallback l, zzblv nativeOptions, List<String> list)
      {
    final Parcel P = obtainData();
    // Seven values go out in this order: wrapper, request, two strings, callback, nativeOptions,
    // then the string list.
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    ParcelUtils.writeParcelable(P, adRequest);
    P.writeString(str);
    P.writeString(str2);
    ParcelUtils.writeStrongInterface(P, l);
    ParcelUtils.writeParcelable(P, nativeOptions);
    P.writeStringList(list);
    transactAndRecycle(14, P);
  }

  @Override
  public final zzbya getSdkInfo()  {
    final Parcel P = transactWithReply(33, obtainData());
    final zzbya versionInfo =
        ParcelUtils.readTyped(P, zzbya.CREATOR);
    P.recycle();
    return versionInfo;
  }

  @Override
  public final void loadInterstitialAdWithSignals(IObjectWrapper iObjectWrapper, zzbdg adRequest,
      String str, String str2, RtbLoadCallback l){
    final Parcel P = obtainData();
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    ParcelUtils.writeParcelable(P, adRequest);
    // Same layout as loadInterscrollerAd minus the size: wrapper, request, str, str2, callback.
    P.writeString(str);
    P.writeString(str2);
    ParcelUtils.writeStrongInterface(P, l);
    transactAndRecycle(7, P);
  }

  @Override
  public final void setUserConsent(IObjectWrapper iObjectWrapper){
    final Parcel P = obtainData();
    // setUserConsent and applyObjectWrapper send the same single-wrapper parcel under different
    // codes.
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    transactAndRecycle(30, P);
  }

  @Override
  public final boolean isInitialized()  {
    final Parcel P = transactWithReply(22, obtainData());
    final ClassLoader v = ParcelUtils.CLASS_LOADER;
    // The reply's first int is the result: 1, or any other nonzero value, gives true, and 0 gives
    // false.
    final boolean b = P.readInt() != 0;
    P.recycle();
    return b;
  }

  @Override
  public final boolean isLoaded()  {
    final Parcel P = transactWithReply(13, obtainData());
    final ClassLoader v = ParcelUtils.CLASS_LOADER;
    // Decoded the same way as isInitialized, under a different code.
    final boolean b = P.readInt() != 0;
    P.recycle();
    return b;
  }

  @Override
  public final void resumeAd(){
    transactAndRecycle(9, obtainData());
  }

  @Override
  public final void loadRewardedInterstitialAd(IObjectWrapper iObjectWrapper, zzbdl adSize,
      zzbdg adRequest, String str, String str2, RtbLoadCallback l)
      {
    final Parcel P = obtainData();
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    ParcelUtils.writeParcelable(P, adSize);
    ParcelUtils.writeParcelable(P, adRequest);
    P.writeString(str);
    P.writeString(str2);
    ParcelUtils.writeStrongInterface(P, l);
    transactAndRecycle(6, P);
  }

  @Override
  public final void setImmersive(boolean b) {
    final Parcel P = obtainData();
    final ClassLoader v = ParcelUtils.CLASS_LOADER;
    // The flag travels as an int, true as 1 and false as 0, matching how isLoaded and
    // isInitialized read booleans back.
    P.writeInt(b ? 1 : 0);
    transactAndRecycle(25, P);
  }

  @Override
  public final void showAd(IObjectWrapper iObjectWrapper) {
    final Parcel P = obtainData();
    // Unlike showInterstitial, which sends an empty parcel, showAd passes a wrapper to the remote.
    ParcelUtils.writeStrongInterface(P, iObjectWrapper);
    transactAndRecycle(37, P);
  }
}
