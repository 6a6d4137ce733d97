/*
 * Client-side Binder proxy: getService serializes a callback and a request into a Parcel and sends
 * them to the held remote binder as a synchronous transaction, and asBinder exposes that same
 * binder.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class ServiceBrokerProxy implements GmsServiceBroker {

    public final IBinder remote;

    public ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void getService(ConnResponseProcessor callback,
                                 GetServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The write order sets the wire layout: interface token, callback binder, the int
                // 1, and then the serialized request.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder((IGmsCallbacks) callback);
                data.writeInt(1);
                GetServiceRequestCreator.writeRequest(request, data, 0);
                // Transaction code 46 with flags 0 waits for the remote side to reply.
                this.remote.transact(46, data, reply, 0);
                // Rethrows any exception that the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels go back to the pool even if the call throws.
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException e) {
            // A RemoteException is rethrown as is, without being declared, because this method
            // declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
