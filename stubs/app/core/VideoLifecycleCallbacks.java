// Stand-in for the ads SDK's video lifecycle callbacks binder interface.
package app.core;

/** Receives the video lifecycle events of an ad. */
public interface VideoLifecycleCallbacks {
    void onVideoMuteChanged(boolean muted);
    void onVideoEnd();
    void onVideoPlay();
    void onVideoPause();
    void onVideoStart();
}
