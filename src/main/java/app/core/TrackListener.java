package app.core;

/**
 * Told about a track's samples.
 */
public interface TrackListener {
}
