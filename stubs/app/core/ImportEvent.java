// Stand-in for the ads SDK's imported-event modifier of its event logger.
package app.core;

/** Carries an imported session event to the event logger. */
public class ImportEvent {
    public final SessionEvent event;

    public ImportEvent(SessionEvent event) {
        this.event = event;
    }
}
