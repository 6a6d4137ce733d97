/*
 * Turns a raw binder for the ad overlay creator service into a typed handle. The superclass gets
 * the remote implementation class name, and asInterface either reuses an implementation living in
 * this process or wraps the binder in a proxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class AdOverlayCreatorBinder extends RemoteObjectCreator {
    public AdOverlayCreatorBinder() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override // app.core.RemoteObjectCreator
    public final Object asInterface(IBinder iBinder) {
        OverlayCreator overlayCreator;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        // queryLocalInterface returns an object only when the binder lives in this process.
        // Otherwise the proxy forwards calls over the binder.
        if (queryLocalInterface instanceof OverlayCreator) {
            overlayCreator = (OverlayCreator) queryLocalInterface;
        } else {
            overlayCreator = new OverlayCreatorProxy(iBinder);
        }
        return overlayCreator;
    }
}
