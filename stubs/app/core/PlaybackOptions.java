// Stand-in for the ads SDK's video options of a banner.
package app.core;

/** The video options a banner container stores. */
public final class PlaybackOptions {
}
