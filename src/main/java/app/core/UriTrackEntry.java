/*
 * Holds one event time and delivers it to each analytics listener passed to accept, as a
 * seek-started call.
 */
package app.core;

/** The seek-started event for analytics listeners. */
public final class UriTrackEntry implements Acceptor<SseListener> {
    public final RequestSignature eventTime;

    public UriTrackEntry(RequestSignature eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public void accept(SseListener listener) {
        listener.onSeekStarted(eventTime);
    }
}
