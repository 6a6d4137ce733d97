/*
 * Binder proxy for an instream ad callback interface. onEvent sends transaction code 2 with one
 * int in the parcel. onDone sends code 1 with a parcel holding no written arguments.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdCallbackProxy extends ProxyBase implements InstreamCallback {
    public InstreamAdCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public final void onEvent(int value) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(value);
        transact(2, obtainParcel);
    }

    @Override
    public final void onDone() {
        transact(1, obtainParcel());
    }
}
