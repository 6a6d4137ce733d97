/*
 * A Binder interface with one callback that receives a zzbcz value and may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcz;

public interface ParcelCallback extends IInterface {
    void onCallback(zzbcz zzbcz) throws RemoteException;
}
