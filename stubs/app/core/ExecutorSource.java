// Stand-in for the ads SDK's reporter of CSI events.
package app.core;

/** Posts CSI events. */
public interface ExecutorSource {
    /** Sends the event. */
    void report(CsiEvent event);

    /** The event's parameters in the form they are sent. */
    String serialize(CsiEvent event);
}
