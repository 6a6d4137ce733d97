// Stand-in for the ads SDK's visibility change event of an ad view.
package app.core;

/** Whether an ad view became visible. */
public class VisibilityEvent {
    public final boolean isVisible;

    public VisibilityEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
