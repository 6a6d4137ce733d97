package app.core;

public class MessageDismissTask implements Runnable {
    public final InAppMessageView view;

    public MessageDismissTask(InAppMessageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        InAppMessageView.Listener listener = this.view.listener;
        if (listener != null) {
            LifecycleBridge bridge = (LifecycleBridge) listener;
            LoggerHolder holder = NotificationSdk.getLogger();
            InAppLifecycleHandler handler = bridge.controller.lifecycleHandler;
            ((ConsoleLogger) holder.logger).debug("OSInAppMessageController onMessageWillDismiss: inAppMessageLifecycleHandler is null");
        }
        InAppMessageView view = this.view;
        if (view.popup != null) {
            view.dismiss(null);
            this.view.pendingMessage = null;
        } else {
            view.dismissPending = true;
        }
    }
}
