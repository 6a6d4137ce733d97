/*
 * Binder client for the interface named in the constructor. shouldDelayBannerRendering writes the
 * wrapped object into a parcel, sends transaction code 2 and turns the reply's int into a boolean.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Proxy implementation to communicate from client-side to server-side.
 */

public final class ShouldDelayBannerListenerProxy extends ProxyBase implements ShouldDelayBannerRenderingListener {
    public ShouldDelayBannerListenerProxy(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    public final boolean shouldDelayBannerRendering(IObjectWrapper paramIObjectWrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeStrongInterface(parcel, paramIObjectWrapper);
        // The reply parcel replaces the request parcel in the same variable. It is read and then
        // recycled.
        parcel = transactAndReadException(2, parcel);
        // Any nonzero int in the reply counts as true.
        boolean result = parcel.readInt() != 0;
        parcel.recycle();
        return result;
    }
}
