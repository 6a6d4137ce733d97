/*
 * Completion listener that removes its key from the registry's pending map and cancels the linked
 * scheduled future once the task finishes.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskCanceller implements CompletionListener {
    public final TaskRegistry owner;
    public final String key;
    public final ScheduledFuture future;

    public ScheduledTaskCanceller(TaskRegistry registry, String key, ScheduledFuture scheduledFuture) {
        this.owner = registry;
        this.key = key;
        this.future = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        TaskRegistry registry = this.owner;
        String key = this.key;
        ScheduledFuture scheduledFuture = this.future;
        // The pending map's monitor is held during removal, so it does not interleave with other
        // code that locks the same map.
        synchronized (registry.pending) {
            registry.pending.remove(key);
        }
        // cancel(false) stops the future from running if it has not started yet. It does not
        // interrupt a run already in progress.
        scheduledFuture.cancel(false);
    }
}
