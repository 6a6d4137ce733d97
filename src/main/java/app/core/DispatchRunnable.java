/*
 * Runs every pending request in a shared set through one applier, first recording a flag at a
 * fixed index on each request's value-set builder unless the index is -1.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable implements Runnable {
    public final CopyOnWriteArraySet<PendingRequest2> tasks;
    public final int index;
    public final Applier dispatcher;

    @Override
    public final void run() {
        // The CopyOnWriteArraySet iterator walks a snapshot taken here, so tasks added or removed
        // during the loop neither appear in this pass nor raise ConcurrentModificationException.
        Iterator iterator = this.tasks.iterator();
        while (iterator.hasNext()) {
            PendingRequest2 task = (PendingRequest2) iterator.next();
            if (!task.isCancelled) {
                if (index != -1) {
                    ValueSetBuilder builder = task.setBuilder;
                    // The flag can only be appended while the builder is still open; a builder
                    // that is already built fails this state check before the task is marked or
                    // applied.
                    Checks.checkState(!builder.built);
                    builder.flags.append(index, true);
                }
                task.isDispatched = true;
                this.dispatcher.apply(task.request);
            }
        }
    }

    public DispatchRunnable(CopyOnWriteArraySet<PendingRequest2> tasks, int index, Applier dispatcher) {
        this.tasks = tasks;
        this.index = index;
        this.dispatcher = dispatcher;
    }
}
