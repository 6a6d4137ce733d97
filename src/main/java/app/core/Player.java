package app.core;

/** A media player, as the analytics side reads it. */
public interface Player {
    /** The timeline being played. */
    Timeline2 getCurrentTrackGroups();

    /** Index of the window being played in the timeline. */
    int getCurrentWindowIndex();

    /** Playback position in the window being played. */
    long getCurrentPositionUs();
}
