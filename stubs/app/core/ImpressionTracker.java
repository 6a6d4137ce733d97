// Stand-in for the player's impression tracker.
package app.core;

/** Tracks the impressions of a player. */
public class ImpressionTracker {
}
