/*
 * Tracks outstanding BasePendingResult objects in a synchronized set with weak keys, so entries
 * disappear once nothing else references them. cancelAll walks a snapshot of the set and clears
 * each result's release listener. It cancels a result under its lock when the client is gone or
 * the result is not kept after the client goes. A result is dropped from the set only if it ended
 * up canceled.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultManager {

    /**
     * The known pending results.
     */
    public final Set<com.google.android.gms.common.api.internal.BasePendingResult<?>> pendingResults =
            Collections.synchronizedSet(
                    Collections.newSetFromMap(new WeakHashMap<
                            com.google.android.gms.common.api.internal.BasePendingResult<?>,
                            Boolean>()));

    /**
     * The callback wrapper around the result.
     */
    public final app.core.PendingListener pendingCallback = new app.core.PendingListener(this);

    /**
     * Cancels the known pending results and drops the canceled ones.
     */
    public final void cancelAll() {
        // Iterating a toArray snapshot lets the loop remove entries from the set without a
        // ConcurrentModificationException.
        for (BasePendingResult<?> pendingResult : this.pendingResults.toArray(
                new com.google.android.gms.common.api.internal.BasePendingResult<?>[0])) {
            pendingResult.releaseListener.set(null);
            boolean complete;
            synchronized (pendingResult.lock) {
                // For example, a result whose client is still live and whose keptAfterClientGone
                // is true is not canceled here, so it stays in the set.
                if (pendingResult.apiClient.get() == null || !pendingResult.keptAfterClientGone) {
                    pendingResult.cancel();
                }
                synchronized (pendingResult.lock) {
                    complete = pendingResult.canceled;
                }
            }
            // Results that are not canceled remain tracked for a later cancelAll.
            if (complete) {
                this.pendingResults.remove(pendingResult);
            }
        }
    }

    /**
     * The status to send for a pending result that is lost.
     */
    public static final Status CONNECTION_LOST_STATUS = new Status(8,
            "The connection to Google Play services was lost");
}
