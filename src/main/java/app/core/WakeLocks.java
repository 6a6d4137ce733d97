/*
 * Creates partial wake locks through the application context's PowerManager, and puts
 * "WorkManager: " in front of each caller's tag.
 */
package app.core;

import android.content.Context;
import android.os.PowerManager;

/**
 * Makes WorkManager's partial wake locks, each tagged with what it keeps the device awake for.
 */
public final class WakeLocks {
    private WakeLocks() {
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // A partial lock keeps the CPU running while the screen may turn off. The caller must
        // acquire the lock and release it.
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
