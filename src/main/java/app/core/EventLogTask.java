/*
 * Logs one event, with its origin, parameters and persistence and immediacy flags, to the
 * measurement service held by a ServiceClient. The timestamp is chosen when execute runs.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

/** Runs an event logging task. */
public final class EventLogTask extends ServiceTask {
    public final Long timestamp;
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final boolean persistent;
    public final boolean immediate;
    public final ServiceClient client;

    public EventLogTask(
            ServiceClient client,
            Long timestamp,
            String eventName,
            String origin,
            Bundle params,
            boolean persistent,
            boolean immediate) {
        super(client, true);
        this.client = client;
        this.timestamp = timestamp;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
        this.persistent = persistent;
        this.immediate = immediate;
    }

    @Override
    public void execute() throws RemoteException {
        // A null timestamp falls back to the timestamp field inherited from ServiceTask, so
        // callers may leave it unset.
        long time = this.timestamp == null ? super.timestamp : this.timestamp;
        IAppMeasurementService service = this.client.service;
        // If the client holds no service, this throws NullPointerException with the message "null
        // reference" before anything is logged.
        Objects.requireNonNull(service, "null reference");
        service.logEventAndBundle(this.eventName, this.origin, this.params, this.persistent, this.immediate, time);
    }
}
