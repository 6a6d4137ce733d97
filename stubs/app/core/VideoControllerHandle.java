// Stand-in for the ads SDK's video controller binder interface (not in the first commit).
package app.core;

/** Controls the video of an ad. */
public interface VideoControllerHandle {
}
