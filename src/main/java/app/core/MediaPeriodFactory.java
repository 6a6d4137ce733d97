/*
 * Keeps the PlaybackThreadController it is given in a final field and has no behaviour of its own.
 */
package app.core;

/** The player's list of media sources; it asks the playback thread to update the playlist when a source's timeline changes. */
public class MediaPeriodFactory {
    /** Told when the playlist needs updating. */
    public final PlaybackThreadController component;

    public MediaPeriodFactory(PlaybackThreadController component) {
        this.component = component;
    }
}
