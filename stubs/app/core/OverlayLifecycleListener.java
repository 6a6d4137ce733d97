// Stand-in for the ads SDK's listener of an overlay's close button.
package app.core;

/** Told when the user closes an overlay with its close button. */
public interface OverlayLifecycleListener {
    void onUserClose();
}
