// Stand-in for the ads SDK's impression tracker of its video player.
package app.core;

/** Tracks the impressions of a player. */
public class ImpressionTracker {
}
