/*
 * Contract for a startable callback that is given a FrameReleaseHelper listener.
 */
package app.core;

public interface AdCallback {
    void setListener(FrameReleaseHelper listener);

    void start();
}
