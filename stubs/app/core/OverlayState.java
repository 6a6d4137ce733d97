// Stand-in for the ads SDK's native ads overlay state (not in the first commit).
package app.core;

/** Whether the native ads overlay is shown. */
public class OverlayState {
    public boolean visible;
}
