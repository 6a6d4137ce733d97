// Stand-in for the ads SDK's video controller binder interface.
package app.core;

/** Controls the video of an ad. */
public interface VideoControls {
}
