/*
 * Runnable that clears the shared state's pending value and then calls flush on every entry the
 * owner holds, in index order.
 */
package app.core;

public final class ClearAndFlushTask implements Runnable {
    public final TaskOwner owner;
    public final TaskState state;

    public ClearAndFlushTask(TaskOwner owner, TaskState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        TaskState payload = this.state;
        if (payload.pending != null) {
            payload.pending = null;
        }
        // The entry count is read once before the loop, and clearing always happens before any
        // entry is flushed.
        int size = owner.entries.size();
        for (int i = 0; i < size; i++) {
            owner.entries.valueAt(i).flush();
        }
    }
}
