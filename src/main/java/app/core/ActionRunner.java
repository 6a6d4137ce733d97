/*
 * When run, hands its task to the failure handler of that task's factory through onComplete.
 */
package app.core;

public final class ActionRunner implements Runnable {
    public final ScheduledTask2 task;

    public ActionRunner(ScheduledTask2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ScheduledTask2 task = this.task;
        task.factory.failureHandler.onComplete(task);
    }
}
