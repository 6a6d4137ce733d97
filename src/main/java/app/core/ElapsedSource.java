/*
 * Implementers keep one current speed: setPlaybackRate changes it, getPlaybackRateValue reads it,
 * and getElapsedTime reports the position.
 */
package app.core;

/** A clock of media time that can run at a playback speed. */
public interface ElapsedSource {
    long getElapsedTime();

    /** Sets the speed the clock runs at and gives back the one in use. */
    PlaybackParameters setPlaybackRate(PlaybackParameters playbackRate);

    PlaybackParameters getPlaybackRateValue();
}
