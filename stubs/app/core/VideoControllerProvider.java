// Stand-in for the ads SDK's mediation adapter interface that gives a video controller.
package app.core;

/** An adapter whose ad has a video controller. */
public interface VideoControllerProvider {
    AdDisplay getVideoController();
}
