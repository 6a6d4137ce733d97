/*
 * Server side of a binder interface for creating mediation adapters. asInterface turns an IBinder
 * into an AdapterCreator, giving back the local object when the binder lives in this process and a
 * proxy otherwise. Incoming calls reach dispatchTransaction, which reads one string argument from
 * the parcel and casts this to CreatorImpl to run the matching method. It then writes a
 * no-exception header followed by the result.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterCreatorStub extends BinderStub implements AdapterCreator {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    public static AdapterCreator asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface matches on the same descriptor string that is passed to the
        // superclass constructor, so the two strings must stay identical.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (queryLocalInterface instanceof AdapterCreator) {
            return (AdapterCreator) queryLocalInterface;
        }
        return new AdapterCreatorProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 4 map to createAdapter, hasFeature, getRenderer and isSupported. Any other
        // code returns false. Boolean results are written as an int, 1 for true and 0 for false.
        if (code == 1) {
            // The cast assumes the concrete object is a CreatorImpl; any other subclass would
            // throw ClassCastException here.
            RemoteAdsService adapter = ((CreatorImpl) this).createAdapter(data.readString());
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, adapter);
        } else if (code == 2) {
            int hasFeature = ((CreatorImpl) this).hasFeature(data.readString()) ? 1 : 0;
            reply.writeNoException();
            ClassLoader loader = ParcelUtils.classLoader;
            reply.writeInt(hasFeature);
        } else if (code == 3) {
            BiddingAdapter renderer = ((CreatorImpl) this).getRenderer(data.readString());
            reply.writeNoException();
            ParcelUtils.writeStrongInterface(reply, renderer);
        } else if (code != 4) {
            return false;
        } else {
            int isSupported = ((CreatorImpl) this).isSupported(data.readString()) ? 1 : 0;
            reply.writeNoException();
            ClassLoader loader = ParcelUtils.classLoader;
            reply.writeInt(isSupported);
        }
        return true;
    }
}
