/*
 * Binder stub for the paid-event listener interface. asInterface returns null for a null binder,
 * the local object when the binder lives in this process, and a PaidEventListenerProxy otherwise.
 * dispatchTransaction reads a zzbdn from the parcel and passes it to onAppEvent.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbdn;

public abstract class PaidEventListenerStub extends BinderStub implements PaidEventListener {
    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static PaidEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof PaidEventListener) {
            return (PaidEventListener) queryLocalInterface;
        }
        return new PaidEventListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes other than 1 are left unhandled. For code 1 the cast below requires each concrete
        // subclass to be a PaidEventListenerImpl; any other subclass fails with
        // ClassCastException.
        if (code != 1) {
            return false;
        }
        ((PaidEventListenerImpl) this).onAppEvent(ParcelUtils.createParcelable(data, zzbdn.CREATOR));
        reply.writeNoException();
        return true;
    }
}
