/*
 * Binder proxy for the IAdOverlayCreator interface: createOverlay writes the wrapper into a
 * request parcel, sends transaction 1 and returns the binder read from the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class OverlayCreatorProxy extends ProxyBase implements OverlayCreator {
    public OverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createOverlay(IObjectWrapper iObjectWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils.writeObjectWrapper(data, iObjectWrapper);
        Parcel reply = transact(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is read before the reply is recycled.
        reply.recycle();
        return readStrongBinder;
    }
}
