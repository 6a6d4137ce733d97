// Stand-in for the ads SDK's base of the MRAID commands run on an ad web view.
package app.core;

/**
 * An MRAID command on an ad web view: the web view its events go to, the command's name, and the
 * last state and screen metrics the command reported.
 */
public abstract class MraidBridge {
    public final AdWebView eventSink;
    public final String action;
    public String state;
    /** The screen size last reported: screen width and height, maximum ad width and height. */
    public int[] reportedSize;
    public float reportedDensity;
    public int reportedRotation;

    public MraidBridge(AdWebView eventSink, String action) {
        this.eventSink = eventSink;
        this.action = action;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setMetrics(int screenWidth, int screenHeight, int maxWidth, int maxHeight, float density, int rotation) {
        this.reportedSize = new int[] {screenWidth, screenHeight, maxWidth, maxHeight};
        this.reportedDensity = density;
        this.reportedRotation = rotation;
    }
}
