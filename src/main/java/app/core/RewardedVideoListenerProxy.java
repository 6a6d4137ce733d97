/*
 * Client-side proxy that turns each rewarded video listener callback into a binder transaction on
 * the wrapped IBinder. Every method takes a parcel from obtainParcel, adds its argument if it has
 * one, and sends it with its own fixed code from 1 to 8. The receiving side must use the same
 * codes and the descriptor passed to the base.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedVideoListenerProxy
    extends ProxyBase implements AdServiceInterface2 {
  
  @Override
  public final void onAdCompleted() {
    transact(8, obtainParcel());
  }

  
  @Override
  public final void onAdFailedToLoad(int errorCode) {
    Parcel obtainAndWriteInterfaceToken = obtainParcel();
    obtainAndWriteInterfaceToken.writeInt(errorCode);
    transact(7, obtainAndWriteInterfaceToken);
  }

  
  @Override
  public final void onAdLeftApplication() {
    transact(6, obtainParcel());
  }

  
  @Override
  public final void onAdStarted() {
    transact(3, obtainParcel());
  }

  
  @Override
  public final void onRewarded(RewardItem rewardItem) {
    // Only this method and onAdFailedToLoad add an argument: the error code as an int there, and
    // the reward item here through ParcelUtils.writeStrongInterface.
    Parcel obtainAndWriteInterfaceToken = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, rewardItem);
    transact(5, obtainAndWriteInterfaceToken);
  }

  
  @Override
  public final void onAdClosed() {
    transact(4, obtainParcel());
  }

  
  @Override
  public final void onAdOpened() {
    transact(2, obtainParcel());
  }

  
  @Override
  public final void onAdLoaded() {
    transact(1, obtainParcel());
  }

  
  public RewardedVideoListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
  }
}
