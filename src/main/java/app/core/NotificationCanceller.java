/*
 * Cancels one fixed notification at most once across all instances: the shared flag in CancelOnce
 * is flipped atomically with getAndSet, so only the first run reaches the NotificationManager.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Objects;

public final class NotificationCanceller implements Runnable {
    public final ConnectingState owner;

    public NotificationCanceller(ConnectingState connectingState) {
        this.owner = connectingState;
    }

    @Override
    public final void run() {
        ConnectingState connectingState = this.owner;
        GoogleApiAvailability googleApiAvailability = connectingState.failureHandler;
        Context context = connectingState.context;
        // A null failure handler throws NullPointerException before the flag is flipped, so a
        // later run can still cancel.
        Objects.requireNonNull(googleApiAvailability);
        // The flag stays set even if the cancel below fails, so the cancel is never retried; a
        // null manager is skipped and a SecurityException is ignored.
        if (!CancelOnce.cancelled.getAndSet(true)) {
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancel(10436);
                }
            } catch (SecurityException e) {
            }
        }
    }
}
