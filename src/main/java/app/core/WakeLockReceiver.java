/*
 * Abstract receiver base with process-wide static state: wake locks keyed by int in a SparseArray,
 * and a counter starting at 1.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver {
    public static final SparseArray<PowerManager.WakeLock> wakeLocks;
    public static int refCount;

    static {
        wakeLocks = new SparseArray<>();
        refCount = 1;
    }
}
