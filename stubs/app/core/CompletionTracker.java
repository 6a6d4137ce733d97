// Stand-in for Play services' tracker of an API client manager's pending results and tasks.
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The results and tasks of calls still running; each is marked with whether it ran signed in, and
 * fails when the connection goes.
 */
public class CompletionTracker {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<RpcCallback, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap<>());

    /** Cancels the results and fails the tasks with the status: all of them, or only the signed-in ones. */
    public void failAll(boolean all, Status status) {
        ArrayList<Map.Entry<BasePendingResult<?>, Boolean>> results;
        synchronized (pendingResults) {
            results = new ArrayList<>(pendingResults.entrySet());
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : results) {
            if (all || entry.getValue()) {
                // This stub cancels each result, whereas Play services' tracker forces a failure
                // with the given status unless the result is already ready.
                entry.getKey().cancel();
            }
        }
        ArrayList<Map.Entry<RpcCallback, Boolean>> tasks;
        synchronized (pendingTasks) {
            tasks = new ArrayList<>(pendingTasks.entrySet());
        }
        for (Map.Entry<RpcCallback, Boolean> entry : tasks) {
            if (all || entry.getValue()) {
                entry.getKey().fail(new ApiStatusException(status));
            }
        }
    }
}
