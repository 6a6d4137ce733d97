/*
 * Tells the bound measurement service that the held activity was paused, using the owning
 * tracker's service. The timestamp it passes is the one this task inherits from ServiceTask.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

public final class ActivityShowTask extends ServiceTask {
    public final LifecycleTracker owner;
    public final Activity activity;

    public ActivityShowTask(LifecycleTracker tracker, Activity activity) {
        super(tracker.host, true);
        this.owner = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        IAppMeasurementService service = this.owner.host.service;
        // Fails fast with a NullPointerException if the host has no service bound when the task
        // runs.
        Objects.requireNonNull(service, "null reference");
        service.onActivityPaused(new ContextWrapperEvent<>(this.activity), this.timestamp);
    }
}
