package app.core;

/**
 * Where playback stood, or stands, around a position discontinuity.
 */
public final class PlaybackPosition {
}
