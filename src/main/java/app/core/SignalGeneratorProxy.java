/*
 * Binder proxy that presents the ISignalGenerator descriptor to the base class and marshals loadAd
 * into a single transaction on the remote binder.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcfr;

public final class SignalGeneratorProxy extends ProxyBase implements AdSignalsService {
    public SignalGeneratorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public final void loadAd(IObjectWrapper iObjectWrapper, zzcfr zzcfr, AdSignalsCallback adSignalsCallback) {
        Parcel obtainParcel = obtainParcel();
        // The wrapper, the zzcfr parcelable and the callback are written in this order, so the
        // receiving side must read them in the same order.
        ParcelUtils.writeWrapper(obtainParcel, iObjectWrapper);
        ParcelUtils.writeParcelable(obtainParcel, zzcfr);
        ParcelUtils.writeWrapper(obtainParcel, adSignalsCallback);
        // Sends the parcel as transaction code 1, which identifies loadAd to the remote side.
        transact(1, obtainParcel);
    }
}
