package app.core;

/**
 * Told by a track selector when its earlier selections no longer hold.
 */
public interface TrackSelectionCallback {
}
