// Stand-in for the ads SDK's video view listener interface.
package app.core;

/** Told of a video view's events by name. */
public interface SurfaceListener {
    void onEvent(String event);

    void onPair(String first, String second);

    void onWindowVisibilityChanged(int visibility);

    void sendEvent(String event, String... params);

    void refresh();

    void onSurfaceAvailable();

    void onSurfaceReleased();
}
