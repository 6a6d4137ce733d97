/*
 * Callback interface with one hook for a start that gets a Timer3 and one for a failure that gets
 * a PlaybackStream.
 */
package app.core;

public interface TaskListener {
    void onFailed(PlaybackStream playbackStream);

    void onStarted(Timer3 timer3);
}
