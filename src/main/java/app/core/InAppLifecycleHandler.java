package app.core;

/**
 * The app's handler of in-app message lifecycle events.
 */
public interface InAppLifecycleHandler {
    void onWillDismissInAppMessage(MessageLayout.Message message);
}
