// Stand-in for the ads SDK's media content of a native ad (not in the first commit).
package app.core;

/** The media content shown by a native ad view. */
public interface MediaContent {
}
