/*
 * Asks for the notification permission and reports the answer to static callbacks. Where the
 * platform has no native prompt or no activity is current, showFallback answers false either at
 * once or when the settings dialog closes. fireCallbacks clears the set after calling it, so each
 * waiting callback hears one answer.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

/**
 * Asks for the notification permission: through the system prompt where the platform has one,
 * else by offering the app's notification settings in the current activity. The waiting
 * callbacks get the answer once.
 */
public class NotificationPermissionPrompter {
    public static final NotificationPermissionPrompter INSTANCE = new NotificationPermissionPrompter();
    /**
     * Static and shared by every caller; a HashSet holds a callback added twice only once, so it
     * fires once.
     */
    public static final Set<Logger5.PermissionCallback> callbacks = new HashSet<>();
    /**
     * True from API 33 on.
     */
    public static final boolean supportsNativePrompt = Build.VERSION.SDK_INT > 32;

    public void fireCallbacks(boolean granted) {
        for (Logger5.PermissionCallback callback : callbacks) {
            callback.onResult(granted);
        }
        // Cleared after the loop so a later request does not call these callbacks again.
        callbacks.clear();
    }

    /** Offers the notification settings; the callbacks hear false, as nothing was granted here. */
    public void showFallback() {
        final Activity activity = ActivityCallbackHolder.registry == null ? null : ActivityCallbackHolder.registry.currentActivity;
        if (activity == null) {
            // With no activity to show a dialog in, callbacks hear false at once.
            fireCallbacks(false);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Notifications")
                .setMessage("Turn on notifications in the app's settings?")
                .setPositiveButton("Settings", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> fireCallbacks(false))
                .show();
    }
}
