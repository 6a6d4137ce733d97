// Stand-in for the ads SDK's CSI event modifier made from a session event.
package app.core;

/** Holds the session event it is given. */
public class ImportEvent {
    public final SessionEvent event;

    public ImportEvent(SessionEvent event) {
        this.event = event;
    }
}
