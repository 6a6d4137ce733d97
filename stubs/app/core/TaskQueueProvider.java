// Stand-in for the ads SDK's provider of the task queue.
package app.core;

/** Returns the task queue it was given. */
public class TaskQueueProvider implements Factory<TaskQueue> {
    public final TaskQueue queue;

    public TaskQueueProvider(TaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public TaskQueue get() {
        return queue;
    }
}
