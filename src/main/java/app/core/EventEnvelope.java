/*
 * Wraps a RequestSignature so it can be queued as an event and handed to each SseListener's
 * onBandwidthEstimate.
 */
package app.core;

/** The bandwidth estimate event for analytics listeners. */
public final class EventEnvelope implements Acceptor<SseListener> {
    public final RequestSignature eventTime;

    public EventEnvelope(RequestSignature eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public void accept(SseListener listener) {
        listener.onBandwidthEstimate(eventTime);
    }
}
