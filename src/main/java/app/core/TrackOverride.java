package app.core;

/**
 * A selection forced on one renderer for one set of track groups, in place of the selector's own.
 */
public final class TrackOverride {
}
