// Stand-in for the ads SDK's native ads overlay state.
package app.core;

/** Whether the native ads overlay is shown. */
public class OverlayState {
    public boolean visible;
}
