// Stand-in for the ads SDK's video provider of a component registry.
package app.core;

/** Provides the video ads of a load. */
public interface VideoProvider {
}
