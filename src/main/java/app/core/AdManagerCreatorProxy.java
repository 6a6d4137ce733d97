/*
 * Client-side binder proxy for the ad manager creator service. It marshals the call's arguments
 * into a parcel, sends them as transaction 2, and returns the binder handed back by the remote
 * side.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbdl;

public final class AdManagerCreatorProxy extends ProxyBase implements IInterface {

    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(IObjectWrapper iObjectWrapper, zzbdl zzbdl, String str, AdapterCreator adapterCreator, int i, int i2) {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, iObjectWrapper);
        ParcelUtils.writeParcelable(data, zzbdl);
        data.writeString(str);
        ParcelUtils.writeInterface(data, adapterCreator);
        data.writeInt(213806000);
        data.writeInt(i2);
        // The order of the writes above must match what the receiving side reads, since parcels
        // carry no field names.
        Parcel reply = transactAndReadReply(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply is recycled once its binder has been read.
        reply.recycle();
        return readStrongBinder;
    }
}
