// Stand-in for the ads SDK's media content of a native ad.
package app.core;

/** The media content shown by a native ad view. */
public interface MediaContent {
}
