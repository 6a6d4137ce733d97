/*
 * Converts a raw binder into an ad loader builder creator: null gives null, an in-process object
 * is returned as is, and a remote binder is wrapped in a new AdLoaderBuilderCreatorProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class AdLoaderBuilderCreatorAdapter implements ValueConverter {
    public static final ValueConverter instance = new AdLoaderBuilderCreatorAdapter();

    @Override // app.core.ValueConverter
    public final Object asInterface(Object obj) {
        AdLoaderBuilderCreatorProxy creatorProxy;
        if (obj == null) {
            return null;
        }
        // A non-null argument that is not an IBinder fails here with ClassCastException.
        IBinder iBinder = (IBinder) obj;
        IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        if (queryLocalInterface2 instanceof AdLoaderBuilderCreatorProxy) {
            creatorProxy = (AdLoaderBuilderCreatorProxy) queryLocalInterface2;
        } else {
            creatorProxy = new AdLoaderBuilderCreatorProxy(iBinder);
        }
        return creatorProxy;
    }
}
