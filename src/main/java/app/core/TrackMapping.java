package app.core;

/**
 * How a track selection mapped a period's track groups to the renderers; a selection result
 * carries it as its tag.
 */
public final class TrackMapping {
}
