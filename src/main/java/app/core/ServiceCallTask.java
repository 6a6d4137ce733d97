/*
 * Task that, when executed, calls logEvent on the client's service with the package name, the
 * callback name, the value wrapped in a ContextWrapperEvent, the flag and the timestamp inherited
 * from ServiceTask.
 */
package app.core;

import android.os.RemoteException;

import java.util.Objects;

public final class ServiceCallTask extends ServiceTask {
    public final String callbackName;
    public final boolean flag;
    public final ServiceClient service;
    public final String packageName;
    public final Object value;

    public ServiceCallTask(ServiceClient service, String packageName, String callbackName, Object value, boolean flag) {
        super(service, true);
        this.service = service;
        this.packageName = packageName;
        this.callbackName = callbackName;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void execute() throws RemoteException {
        IAppMeasurementService inner = service.service;
        // If the client holds no service when execute runs, this throws with "null reference"
        // before any remote call is made.
        Objects.requireNonNull(inner, "null reference");

        ContextWrapperEvent<Object> event = new ContextWrapperEvent<>(value);

        inner.logEvent(packageName, callbackName, event, flag, timestamp);
    }
}
