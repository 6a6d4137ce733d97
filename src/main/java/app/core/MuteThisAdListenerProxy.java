/*
 * Sends mute-this-ad events across a Binder to the IMuteThisAdListener interface.
 */
package app.core;

import android.os.IBinder;

/** Proxy class for calls to IMuteThisAdListener objects. */
public final class MuteThisAdListenerProxy extends ProxyBase implements ix0 {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onMuteThisAd() {
        // Transaction code 1 is sent with a freshly obtained parcel that carries no arguments.
        sendTransaction(1, obtainParcel());
    }
}
