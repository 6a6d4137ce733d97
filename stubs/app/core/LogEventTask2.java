// Stand-in for the ads SDK's modifier that adds a prefetch event to the logged ad request.
package app.core;

/** Holds the prefetch event to add to the logged request. */
public class LogEventTask2 implements RequestModifier {
    public final LogEvent3 event;

    public LogEventTask2(LogEvent3 event) {
        this.event = event;
    }

    /** The logged request's message has no field for the event, so the request is left as it is. */
    @Override
    public void apply(AdRequestBuilder builder) {
    }
}
