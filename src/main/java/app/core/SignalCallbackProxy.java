/*
 * Binder proxy for the ISignalCallback descriptor given to ProxyBase. Each method writes its
 * arguments into a fresh Parcel in order and transacts a fixed code: 3 for two strings plus a
 * bundle, 2 for an error string.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class SignalCallbackProxy extends ProxyBase implements SignalCallback {

    public SignalCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final void onSignalResult(String str, String str2, Bundle bundle) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, bundle);
        transact(3, data);
    }

    @Override
    public final void onSignalError(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        transact(2, data);
    }
}
