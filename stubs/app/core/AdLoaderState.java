// Stand-in for the ads SDK's ad loader state that a banner keeps.
package app.core;

/** The ad loader state a banner container keeps; it holds nothing. */
public final class AdLoaderState {
}
