/*
 * Serializes a CsiEvent on the caller's thread and sends the resulting string through the owner's
 * executor. To serialize, the event's parameter map passes through the sink and then the encoder.
 */
package app.core;

import java.util.Map;

public final class EventPoster implements ExecutorSource {
    public final Clock2 encoder;
    public final ExecutorOwner executor;
    public final Sink sanitizer;

    @Override
    public final void report(CsiEvent csiEvent) {
        ExecutorOwner executorOwner = this.executor;
        String message = serialize(csiEvent);
        executorOwner.executor.execute(new DispatchRunnable2(executorOwner, message));
    }

    @Override
    public final String serialize(CsiEvent csiEvent) {
        Map<String, String> params = csiEvent.getParams();
        // The sink and the encoder receive the same map object, so changes the sink makes to it in
        // place are what gets encoded.
        this.sanitizer.apply(params);
        return this.encoder.encode(params);
    }

    public EventPoster(ExecutorOwner executorOwner, Clock2 encoder, Sink sink) {
        this.executor = executorOwner;
        this.encoder = encoder;
        this.sanitizer = sink;
    }
}
