// Stand-in for Play services' handling of the service broker's answer (post-init callback).
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.ConnectionResult;

/** Connects the client to the service the broker returned, or reports the broker's error code. */
public class ConnectionFailureTask extends ListenerHolder2<Boolean> {
    public final int statusCode;
    public final IBinder service;
    public final Bundle resolution;

    public ConnectionFailureTask(BaseGmsClient owner, int statusCode, IBinder service, Bundle resolution) {
        super(owner, Boolean.TRUE);
        this.statusCode = statusCode;
        this.service = service;
        this.resolution = resolution;
    }

    @Override
    public void dispatch(Boolean listener) {
        if (statusCode == 0 && service != null) {
            IInterface connected = owner.createServiceInterface(service);
            if (connected != null && (BaseGmsClient.updateState(owner, 2, 4, connected) || BaseGmsClient.updateState(owner, 3, 4, connected))) {
                owner.connectionResult = null;
                if (owner.connectionCallbacks != null) {
                    owner.connectionCallbacks.onConnected2(null);
                }
                return;
            }
        }
        owner.setState(1, null);
        // In this stub the failure always carries a null pending intent because the resolution
        // bundle is never read, unlike Play services, which takes the failure's pending intent
        // from that bundle.
        ConnectionResult result = new ConnectionResult(statusCode == 0 ? 8 : statusCode, null);
        owner.connectionProgressCallback.onConnectionResult(result);
        owner.saveFailure(result);
    }

    @Override
    public void notifyEvent() {
    }
}
