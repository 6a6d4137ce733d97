/*
 * Callback pair that is told when a session starts, with its stream, and when it ends, with a
 * clock.
 */
package app.core;

public interface SessionCallback {
    void onSessionStarted(final StreamHandle stream);

    void onSessionEnded(final ElapsedTimeSource clock);
}
