/*
 * Builds a one-shot work request in which a new random id names both the request and its WorkSpec,
 * and the initial delay is stored on that spec.
 */
package app.core;

import java.util.UUID;

/**
 * A request that runs its worker class once, after the given initial delay.
 */
public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(String workerClassName, long initialDelayMillis) {
        // Each request gets its own random UUID, so two requests for the same worker never share
        // an id.
        this(UUID.randomUUID(), workerClassName, initialDelayMillis);
    }

    private OneTimeWorkRequest(UUID id, String workerClassName, long initialDelayMillis) {
        // The id's string form is reused as the spec id, which ties the spec to this request.
        super(id, new WorkSpec(id.toString(), workerClassName));
        // The delay is in milliseconds and is set on the spec built just above.
        workSpec.initialDelay = initialDelayMillis;
    }
}
