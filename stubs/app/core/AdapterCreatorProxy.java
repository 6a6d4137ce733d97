// Stand-in for the ads SDK's mediation adapter creator binder proxy.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

/** The caller's side of a remote adapter creator. */
public class AdapterCreatorProxy extends ProxyBase implements AdapterCreator {
    public AdapterCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /** Call 1; an adapter in this process is returned as it is, a remote one as null. */
    @Override
    public FlagDelegate createMediationAdapter(String className) {
        IBinder binder = readBinder(1, className);
        return binder == null ? null : (FlagDelegate) binder.queryLocalInterface(
                "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    /** Call 2. */
    @Override
    public boolean hasCustomEventClass(String className) {
        return readBoolean(2, className);
    }

    /** Call 3; as createMediationAdapter, only an adapter in this process comes back. */
    @Override
    public BiddingAdapter createAdapterInfo(String className) {
        IBinder binder = readBinder(3, className);
        return binder == null ? null : (BiddingAdapter) binder.queryLocalInterface(
                "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    /** Call 4. */
    @Override
    public boolean isKnownClass(String className) {
        return readBoolean(4, className);
    }

    private IBinder readBinder(int code, String className) {
        Parcel data = obtainData();
        data.writeString(className);
        Parcel reply = transact(code, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    private boolean readBoolean(int code, String className) {
        Parcel data = obtainData();
        data.writeString(className);
        Parcel reply = transact(code, data);
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }
}
