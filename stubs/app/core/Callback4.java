// Stand-in for the ads SDK's full-screen content callback, which no served jar holds.
package app.core;

/**
 * Told when a full-screen ad is shown, dismissed or fails to show. The app's subclasses name
 * these onHide (shown), onShow (dismissed) and onEvent (failed).
 */
public abstract class Callback4 {
    public void onShow() {
    }

    public void onHide() {
    }

    public void onEvent(AdEvent event) {
    }

    public void onDismissed() {
        onShow();
    }

    public void onShown() {
        onHide();
    }

    public void onShowFailed(AdEvent event) {
        onEvent(event);
    }
}
