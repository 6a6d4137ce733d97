// Stand-in for the ads SDK's controller of a video view.
package app.core;

/** Told when the video view it controls is ready. */
public class VideoViewController {
    public void notifyReady() {
    }
}
