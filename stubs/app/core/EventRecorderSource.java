// Stand-in for the ads SDK's Dagger provider of a native ad session's event recorder.
package app.core;

/** Gives the event recorder it holds. */
public class EventRecorderSource implements Provider<EventRecorder> {
    public final EventRecorder value;

    public EventRecorderSource(EventRecorder value) {
        this.value = value;
    }

    @Override
    public EventRecorder get() {
        return value;
    }
}
