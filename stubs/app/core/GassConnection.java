// Stand-in for the ads SDK's client of the Play services GASS signals service.
package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;

/** Connects to the Play services GASS service and hands out the proxy its calls go through. */
public class GassConnection extends BaseGmsClient<ProxyBase> {
    public GassConnection(Context context, Looper looper, BaseGmsClient.ConnectionCallbacks connectionCallbacks,
            BaseGmsClient.OnConnectionFailedListener connectionFailedListener, int clientVersion) {
        super(context, looper, ConnectionSupervisor.getInstance(context), GoogleApiAvailability.instance,
                clientVersion, connectionCallbacks, connectionFailedListener, null);
    }

    /** The connected service's proxy; throws as getService does when not connected. */
    public final ProxyBase fetchProxy() throws DeadObjectException {
        return getService();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    public final ProxyBase createServiceInterface(IBinder binder) {
        return binder == null ? null : new ProxyBase(binder, getServiceDescriptor());
    }
}
