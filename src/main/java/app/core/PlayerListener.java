package app.core;

/**
 * Listens to a player's changes.
 */
public interface PlayerListener {
    /** Playback jumped from oldPosition to newPosition, for the given reason (a seek, a transition). */
    void onPositionChange(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason);
}
