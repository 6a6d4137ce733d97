package app.core;

/**
 * The track selector a renderer state keeps.
 */
public class TrackSelectorImpl {
}
