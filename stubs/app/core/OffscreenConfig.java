// Stand-in for the ads SDK's offscreen setting of an ad web view.
package app.core;

/** Whether the web view it belongs to is shown off the screen. */
public final class OffscreenConfig {
    public boolean offscreenEnabled;

    public void setOffscreenEnabled(boolean enabled) {
        this.offscreenEnabled = enabled;
    }
}
