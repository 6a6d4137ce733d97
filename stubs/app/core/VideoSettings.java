// Stand-in for the ads SDK's video options of an ad request.
package app.core;

/** The video options of an ad request. */
public final class VideoSettings {
}
