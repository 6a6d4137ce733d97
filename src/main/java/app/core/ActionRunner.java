package app.core;

public final class ActionRunner implements Runnable {
    public final SingleTask task;

    public ActionRunner(SingleTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        SingleTask task = this.task;
        task.owner.callback.onComplete();
    }
}
