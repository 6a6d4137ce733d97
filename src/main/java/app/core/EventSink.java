/*
 * Declares one operation that hands a transport event, its destination and a schedule callback to
 * a sink.
 */
package app.core;

public interface EventSink {
  void dispatch(TransportDestination destination, TransportEvent event, ScheduleCallback callback);
}
