/*
 * Binds to the remote ad request service through the base GMS client and exposes it as an
 * AdRequestService. The base class uses the start action and the descriptor string to find and
 * bind the service. It then hands the returned binder to createServiceInterface, and
 * getRequestService casts whatever that produced.
 */
package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AdRequestServiceClient extends BaseGmsClient {
    public AdRequestServiceClient(Context context, Looper looper, BaseGmsClient.ConnectionCallbacks connectionListener, BaseGmsClient.OnConnectionFailedListener failureListener) {
        // The context is wrapped before it reaches the base client, which also gets the connection
        // supervisor singleton, the availability instance, the fixed integer 8 and both listeners.
        super(ClientContexts.wrap(context), looper, ConnectionSupervisor.getInstance(context), GoogleApiAvailability.instance, 8, connectionListener, failureListener, null);
    }

    public final AdRequestService getRequestService() throws DeadObjectException {
        // Any DeadObjectException raised while fetching the service passes straight to the caller.
        return (AdRequestService) getService();
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        // When the binder lives in this process, queryLocalInterface returns the implementation
        // itself and no proxy is needed. Otherwise calls are marshalled through an
        // AdRequestServiceProxy.
        return localInterface instanceof AdRequestService ? (AdRequestService) localInterface : new AdRequestServiceProxy(binder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }
}
