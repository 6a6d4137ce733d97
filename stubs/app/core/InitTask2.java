// Stand-in for the data transport's start-up task that reschedules stored events.
package app.core;

/** Run once when the runtime is built; no events are stored here, so there is nothing to reschedule. */
public final class InitTask2 implements Runnable {
    public final TaskRunner taskRunner;

    public InitTask2(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public void run() {
    }
}
