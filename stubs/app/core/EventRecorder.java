// Stand-in for the ads SDK's native ad event recorder.
package app.core;

/** Records the events of a native ad session. */
public class EventRecorder {
}
