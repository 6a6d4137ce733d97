/*
 * Binder client for the remote ad-load callback. Each callback method takes a parcel from
 * obtainParcel, adds any arguments, and sends it through transact with its own transaction code.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcz;

public final class AdLoadCallbackProxy extends ProxyBase implements AdLoadCallback {

  public AdLoadCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
  }

  @Override
  public final void onAdLoaded() {
    // Transaction code 1 carries no arguments beyond what obtainParcel has already put in the
    // parcel.
    transact(1, obtainParcel());
  }

  @Override
  public final void onAdFailedToLoad(zzbcz listener) {
    Parcel obtainAndWriteInterfaceToken = this.obtainParcel();
    // The failure value is written into the parcel before it is sent as transaction code 2.
    ParcelUtils.write(obtainAndWriteInterfaceToken, listener);
    this.transact(2, obtainAndWriteInterfaceToken);
  }
}
