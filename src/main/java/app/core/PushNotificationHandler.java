/*
 * Handles the "push" prompt by asking for notification permission; the result reaches the caller's
 * callback through a PermissionResultAdapter.
 */
package app.core;

import com.onesignal.OSUtils;
import com.onesignal.PermissionsActivity;

import java.util.List;

public class PushNotificationHandler extends PromptHandler {

    @Override
    public String getPromptKey() {
        return "push";
    }

    @Override
    public void handlePrompt(Logger5.PromptCallback listener) {
        PermissionResultAdapter adapter = new PermissionResultAdapter(listener);
        List<Logger5.Observer> observers = Logger5.observers;
        final NotificationPermissionPrompter prompter = NotificationPermissionPrompter.INSTANCE;
        // The adapter is registered before the branches, so it also hears the immediate true
        // result. Without native prompt support a fallback is shown; otherwise PermissionsActivity
        // asks for POST_NOTIFICATIONS.
        NotificationPermissionPrompter.callbacks.add(adapter);
        // When OSUtils.areNotificationsEnabled() holds, callbacks fire with true at once and no prompt is shown.
        if (OSUtils.areNotificationsEnabled()) {
            prompter.fireCallbacks(true);
        } else if (!NotificationPermissionPrompter.supportsNativePrompt) {
            prompter.showFallback();
        } else {
            PermissionsActivity.startPrompt(true, "NOTIFICATION", "android.permission.POST_NOTIFICATIONS", NotificationPermissionPrompter.class);
        }
    }
}
