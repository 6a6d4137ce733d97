/*
 * Binder proxy that asks a remote creator for an offline utilities object and returns it typed as
 * IRemoteSessionCallback.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OfflineUtilsCreatorProxy extends ProxyBase implements OfflineUtilsCreator {
    public OfflineUtilsCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final IRemoteSessionCallback createOfflineUtils(IObjectWrapper objectHandle, OfflineParams offlineParams, int i) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, objectHandle);
        ParcelUtils.writeInterface(data, offlineParams);
        data.writeInt(213806000);
        // Transaction code 1 is the only call made, and the reply's strong binder is the whole
        // result.
        Parcel reply = transactAndRead(1, data);
        IBinder binder = reply.readStrongBinder();
        IRemoteSessionCallback offlineUtils = null;
        // A null binder yields null. A same-process object implementing the interface is used
        // directly; any other binder is wrapped in an OfflineUtilsProxy.
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (localInterface instanceof IRemoteSessionCallback) {
                offlineUtils = (IRemoteSessionCallback) localInterface;
            } else {
                offlineUtils = new OfflineUtilsProxy(binder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return offlineUtils;
    }
}
