// Stand-in for the ads SDK's video view listener.
package app.core;

import android.view.View;

/** Told of a video view's events by name; holds the controller of the view it listens to and the view it shows. */
public abstract class SurfaceListener implements PlayerListener2 {
    public VideoViewController controller;
    public View view;

    public abstract void onEvent(String event);

    public abstract void onPair(String first, String second);

    public abstract void onWindowVisibilityChanged(int visibility);

    public abstract void sendEvent(String event, String... params);

    public abstract void refresh();

    public abstract void onSurfaceAvailable();

    public abstract void onSurfaceReleased();

    /** Told that the video is ready to play. */
    public abstract void onReady();

    /** Told that playback has finished. */
    public abstract void notifyFinished();
}
