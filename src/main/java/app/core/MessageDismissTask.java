/*
 * Runnable that tells the controller's in-app lifecycle handler the view's message will dismiss
 * (or logs that no handler is set), then closes the view's popup or, when no popup exists, records
 * the request.
 */
package app.core;

public class MessageDismissTask implements Runnable {
    public final MessageLayout view;

    public MessageDismissTask(MessageLayout view) {
        this.view = view;
    }

    @Override
    public void run() {
        MessageLayout.Listener listener = this.view.listener;
        if (listener != null) {
            LifecycleBridge bridge = (LifecycleBridge) listener;
            LoggerHolder2 holder = Logger5.getLogger();
            InAppLifecycleHandler handler = bridge.controller.lifecycleHandler;
            if (handler == null) {
                ((ConsoleLogger) holder.logger).debug("OSInAppMessageController onMessageWillDismiss: inAppMessageLifecycleHandler is null");
            } else {
                handler.onWillDismissInAppMessage(this.view.message);
            }
        }
        MessageLayout view = this.view;
        // With no popup shown there is nothing to close yet, so only the dismissPending flag is
        // set.
        if (view.popup != null) {
            view.dismiss(null);
            this.view.pendingMessage = null;
        } else {
            view.dismissPending = true;
        }
    }
}
