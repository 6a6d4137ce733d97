/*
 * Binder proxy that forwards three load callbacks to a remote object registered under the app-open
 * ad load callback descriptor. Each method writes its single argument into a parcel from
 * obtainParcel and sends it with a fixed transaction code: 1 for onEvent, 2 for notifyClosed and 3
 * for setParams.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcz;

public final class AppOpenAdLoadCallbackProxy extends ProxyBase implements OverlayCallback {
    public AppOpenAdLoadCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void notifyClosed(int errorCode) {
        Parcel data = obtainParcel();
        data.writeInt(errorCode);
        transact(2, data);
    }

    @Override
    public final void setParams(zzbcz payload) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, payload);
        transact(3, data);
    }

    @Override
    public final void onEvent(OverlayEvent adRequestParcel) {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, adRequestParcel);
        transact(1, data);
    }
}
