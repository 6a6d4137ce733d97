// Stand-in for the ads SDK's media content binder interface.
package app.core;

/** The media content of a native ad: its aspect ratio, video and image. */
public interface MediaContentInterface {
}
