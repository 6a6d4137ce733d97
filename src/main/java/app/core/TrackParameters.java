package app.core;

/**
 * The factory a track selector keeps for the selections it makes.
 */
public final class TrackParameters {
}
