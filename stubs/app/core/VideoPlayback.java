// Stand-in for the ads SDK's public video controller.
package app.core;

/** The video controller of an ad; its callbacks are told of the ad's video playback. */
public class VideoPlayback {
    /** Told when the ad's video starts, plays and ends; each callback does nothing unless overridden. */
    public abstract static class LifecycleCallbacks {
        /**
         * Only start, play and end exist here; the SDK's VideoLifecycleCallbacks also has
         * onVideoPause and onVideoMute(boolean).
         */
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoEnd() {
        }
    }
}
