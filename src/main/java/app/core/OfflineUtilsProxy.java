/*
 * Client proxy for the remote offline-utils binder interface named in the constructor. Each method
 * writes its arguments into a parcel from obtainParcel and sends it through dispatch with a fixed
 * transaction code: 1 for an intent, 2 for a wrapper plus two strings, 3 with no arguments.
 */
package app.core;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class OfflineUtilsProxy extends ProxyBase implements IRemoteSessionCallback {
  public OfflineUtilsProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
  }

  @Override
  public final void handleIntent(Intent intent) {
    Parcel s = this.obtainParcel();
    ParcelUtils.writeIntent(s, intent);
    dispatch(1, s);
  }

  @Override
  public final void sendCommand(IObjectWrapper iObjectWrapper, String str, String str2) {
    Parcel s = this.obtainParcel();
    ParcelUtils.writeBinder(s, iObjectWrapper);
    s.writeString(str);
    s.writeString(str2);
    dispatch(2, s);
  }

  @Override
  public final void disconnect() {
    dispatch(3, this.obtainParcel());
  }
}
