// Stand-in for the ads SDK's set of video event listeners.
package app.core;

/** Hands video events to the video event listeners that the ad service registers; none are registered here. */
public class VideoEvents {
    public void dispatch(Listener<VideoEventListener> event) {
    }
}
