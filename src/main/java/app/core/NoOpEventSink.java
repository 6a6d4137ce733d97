/*
 * Event sink whose dispatch ignores the destination, the event and the callback; the callback is
 * never invoked.
 */
package app.core;

public final class NoOpEventSink implements EventSink {
    @Override
    public void dispatch(TransportDestination destination, TransportEvent event, ScheduleCallback callback) {
    }
}
