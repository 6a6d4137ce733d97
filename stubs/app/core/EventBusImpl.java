// Stand-in for the ads SDK's broadcast receiver registry.
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.WeakHashMap;

/**
 * The ads SDK's broadcast receiver registry, held by AppComponents. While it defers, receivers wait
 * in pending instead of being registered.
 */
public class EventBusImpl {
    public boolean deferred;
    public final WeakHashMap<BroadcastReceiver, IntentFilter> pending = new WeakHashMap<>();

    /** Drops a waiting receiver while deferring, else unregisters it from the context. */
    public synchronized void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (deferred) {
            pending.remove(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }
}
