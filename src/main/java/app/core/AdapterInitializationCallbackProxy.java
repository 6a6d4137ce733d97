/*
 * Client-side Binder proxy that forwards a string message to a remote initialization callback
 * interface by writing it into a parcel under that interface's token.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterInitializationCallbackProxy extends ProxyBase implements MessageListener {
    public AdapterInitializationCallbackProxy(final IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onMessage(final String str) {
        final Parcel obtainAndWriteInterfaceToken = this.createParcel();
        obtainAndWriteInterfaceToken.writeString(str);

        // Sends the parcel as transaction code 3. The receiving stub must use the same code for
        // this call.
        this.transact(3, obtainAndWriteInterfaceToken);
    }
}
