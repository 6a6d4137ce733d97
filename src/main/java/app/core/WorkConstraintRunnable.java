package app.core;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class WorkConstraintRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableResult workSpec;

    public WorkConstraintRunnable(ConstraintTrackingWorker worker, ListenableResult workSpec) {
        this.worker = worker;
        this.workSpec = workSpec;
    }

    @Override
    public void run() {
        // The areConstraintsUnmet check and the chosen action both run under worker.lock. The check and the action
        // are therefore atomic with respect to other holders of that lock.
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.future.setValue(workSpec);
            }
        }
    }
}
