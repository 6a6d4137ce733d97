/*
 * Service task that asks the bound service for conditional user properties for a package and tag,
 * delivering results through the callback.
 */
package app.core;

import android.os.RemoteException;

import java.util.Objects;

public final class RemoteCall extends ServiceTask {
    public final ServiceClient client;
    public final String packageName;
    public final String tag;
    public final ServiceCallback callback;

    public RemoteCall(ServiceClient client, String packageName, String tag, ServiceCallback callback) {
        super(client, true);
        this.client = client;
        this.packageName = packageName;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        IAppMeasurementService service = this.client.service;
        // Throws NullPointerException if the service is not bound when executed.
        Objects.requireNonNull(service, "null reference");
        service.getConditionalUserProperties(this.packageName, this.tag, this.callback);
    }

    @Override
    public final void onError() {
        // On the error path the callback is still answered, with null as the result.
        this.callback.onResult(null);
    }
}
