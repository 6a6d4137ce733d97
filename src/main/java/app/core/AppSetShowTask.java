/*
 * Service task that, when executed, reports the stored activity as destroyed to the owner's bound
 * service, using the timestamp inherited from ServiceTask.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

public final class AppSetShowTask extends ServiceTask {
    public final LifecycleTracker owner;

    public final Activity activity;

    public AppSetShowTask(LifecycleTracker session, Activity activity) {
        super(session.host, true);
        this.owner = session;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        IAppMeasurementService service = this.owner.host.service;
        // Fails with NullPointerException if the service is not bound when the task runs.
        Objects.requireNonNull(service, "null reference");

        Activity activity = this.activity;
        service.onActivityDestroyed(new ContextWrapperEvent<>(activity), timestamp);
    }
}
