/*
 * Binder proxy that forwards an event string to a remote listener, identified by the interface
 * descriptor passed to the base class.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class H5AdsEventListenerProxy extends ProxyBase implements Timer2 {
  public H5AdsEventListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
  }

  @Override
  public final void onMessage(String event) {
    Parcel parcel = obtainParcel();
    parcel.writeString(event);
    // Transaction code 1 carries the single string argument written just above.
    transact(1, parcel);
  }
}
