// Stand-in for the player's impression tracker (not in the first commit).
package app.core;

/** Tracks the impressions of a player. */
public class ImpressionTracker {
}
