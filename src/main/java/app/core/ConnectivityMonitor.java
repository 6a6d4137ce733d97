/*
 * Tracks one connectivity state value and tells weakly held IntCallback listeners when it changes.
 * The constructor registers a ConnectivityReceiver for CONNECTIVITY_CHANGE broadcasts, which
 * presumably reports new states through setState.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

final public class ConnectivityMonitor {
    public static ConnectivityMonitor instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList<WeakReference<IntCallback>> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    public int connectivityState = 0;

    public ConnectivityMonitor(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(this), intentFilter);
    }

    /**
     * The compare-and-set runs under the lock, so a repeated state returns early and notifies
     * nobody. Callbacks run after the lock is released.
     */
    public static void setState(ConnectivityMonitor monitor, int state) {
        synchronized (monitor.lock) {
            if (monitor.connectivityState == state) {
                return;
            }
            monitor.connectivityState = state;
        }
        // CopyOnWriteArrayList iterates over a snapshot, so entries whose listener was garbage
        // collected can be removed during the loop without an exception.
        for (WeakReference<IntCallback> ref : monitor.listeners) {
            IntCallback callback = ref.get();
            if (callback != null) {
                callback.onResult(state);
            } else {
                monitor.listeners.remove(ref);
            }
        }
    }
}
