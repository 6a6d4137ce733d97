package app.core;

public final class ActionRunner implements Runnable {
    public final ScheduledTask task;

    public ActionRunner(ScheduledTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ScheduledTask task = this.task;
        task.owner.callback.onComplete();
    }
}
