// Stand-in for the ads SDK's offscreen setting of a wrapped ad web view.
package app.core;

/** Whether a wrapped ad web view may be shown offscreen. */
public class OffscreenConfig {
    public boolean enabled;

    public void setOffscreenEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
