/*
 * Log filter that passes an event's payload to the sink and accepts the event when it is
 * unregistered, persisted or sampled.
 */
package app.core;

public class LogEventSink implements LogEventFilter {
   public final ResultSink<String> sink;

   public LogEventSink(ResultSink<String> sink) {
      this.sink = sink;
   }

   @Override
   public boolean handleError(Exception exception) {
      // Errors are never handled here.
      return false;
   }

   @Override
   public boolean shouldLog(LogEvent2 event) {
      // Any one of the three conditions is enough to accept the event.
      if (event.getStatus() != EventStore2.Kind.UNREGISTERED && !event.isPersisted() && !event.isSampled()) {
         return false;
      }

      this.sink.accept(event.getPayload());
      return true;
   }
}
