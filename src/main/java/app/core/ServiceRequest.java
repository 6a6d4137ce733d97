/*
 * Task that asks the client's service for a session ID with the given extras and callback; on
 * failure, onError reports null to that same callback.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class ServiceRequest extends ServiceTask {
    public final ServiceClient client;
    public final Bundle extras;
    public final ServiceCallback callbacks;

    public ServiceRequest(ServiceClient serviceHolder, Bundle bundle, ServiceCallback callbacks) {
        super(serviceHolder, true);
        this.client = serviceHolder;
        this.extras = bundle;
        this.callbacks = callbacks;
    }

    @Override
    public final void execute() throws RemoteException {
        ServiceClient serviceHolder = this.client;
        Bundle bundle = this.extras;
        ServiceCallback callbacks = this.callbacks;
        IAppMeasurementService service = serviceHolder.service;
        // A client with no service fails fast with NullPointerException "null reference" before
        // the remote call.
        Objects.requireNonNull(service, "null reference");
        // timestamp is a field inherited from ServiceTask.
        service.getSessionId(bundle, callbacks, timestamp);
    }

    @Override
    public final void onError() {
        this.callbacks.onResult(null);
    }
}
