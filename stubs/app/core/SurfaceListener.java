// Stand-in for the ads SDK's video view listener.
package app.core;

/** Told of a video view's events by name; holds the controller of the view it listens to. */
public abstract class SurfaceListener implements PlayerListener2 {
    public VideoViewController controller;

    public abstract void onEvent(String event);

    public abstract void onPair(String first, String second);

    public abstract void onWindowVisibilityChanged(int visibility);

    public abstract void sendEvent(String event, String... params);

    public abstract void refresh();

    public abstract void onSurfaceAvailable();

    public abstract void onSurfaceReleased();
}
