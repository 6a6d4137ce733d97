/*
 * Immutable pair holding a task handle and the runnable linked to it.
 */
package app.core;

public final class TaskRunnablePair {
    public final TaskHandle task;
    public final Runnable action;

    public TaskRunnablePair(TaskHandle task, Runnable runnable) {
        this.task = task;
        this.action = runnable;
    }
}
