/*
 * Resolves a creator class by name and turns its binder into an IAdLoaderBuilderCreator proxy. It
 * reuses the local interface when the binder already holds an AdLoaderBuilderCreatorProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class AdLoaderBuilderCreatorStub extends RemoteObjectCreator {
    public AdLoaderBuilderCreatorStub() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        return queryLocalInterface instanceof AdLoaderBuilderCreatorProxy ? (AdLoaderBuilderCreatorProxy) queryLocalInterface : new AdLoaderBuilderCreatorProxy(iBinder);
    }
}
