/*
 * Binder proxy that forwards unconfirmed-click events to a remote listener. A received click sends
 * transaction 1 with the URL string. A cancellation sends transaction 2 with no extra payload.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Прокси для взаимодействия со слушателем unconfirmed-кликов по рекламе через AIDL.
 */
public final class UnconfirmedClickListenerProxy extends ProxyBase implements UnconfirmedClickListener {
    public UnconfirmedClickListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
        sendTransaction(2, obtainData());
    }


    @Override
    public final void onUnconfirmedClickReceived(String url) {
        Parcel parcel = obtainData();
        parcel.writeString(url);
        sendTransaction(1, parcel);
    }
}
