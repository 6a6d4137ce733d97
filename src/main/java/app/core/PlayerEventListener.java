package app.core;

/** Told of the player's own events; every method does nothing unless overridden. */
public interface PlayerEventListener {
    /** Playback failed. */
    default void onPlayerError(CodedException error) {
    }
}
