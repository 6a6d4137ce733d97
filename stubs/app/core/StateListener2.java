// Stand-in for the ads SDK's video state listener interface.
package app.core;

/** Told when a video is ready, starts and closes. */
public interface StateListener2 {
    void onReady();

    void onStarted();

    void onClosed();
}
