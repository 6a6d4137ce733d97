/*
 * Executes one work spec from start to finish. run() checks in a transaction that the spec is
 * ENQUEUED and marks it RUNNING. It then creates the worker by reflection, starts it, and waits
 * for its future through a listener on the background executor. finish() writes the final state
 * and asks the schedulers to take pending work. cleanup() checks the interrupted flag at each
 * stage and ends the run early; every path that ends the run completes initialFuture.
 */
package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.UUID;

/**
 * Runs one work spec: checks it is still enqueued, marks it running, makes the worker from its
 * class name and starts it, then stores the outcome. initialFuture completes with whether the work
 * must be scheduled again.
 */
public class WorkerWrapper implements Runnable {
    public static final String TAG = Logger2.truncateTag("WorkerWrapper");

    public final Context appContext;
    public final Configuration configuration;
    public final Marker2 taskExecutor;
    public final WorkDatabase workDatabase;
    public final WorkSpecDaoImpl workSpecDao;
    public final String workSpecId;
    public final List<WorkScheduler> schedulers;
    public final WorkerParameters.RuntimeExtras runtimeExtras;
    /**
     * Completed with true when the work should run again: after RETRY, or when the run was
     * interrupted while the work was still unfinished.
     */
    public final SettableFuture<Boolean> initialFuture = new SettableFuture<>();
    public WorkSpec workSpec;
    public ListenableWorker worker;
    public ListenableFuture<ListenableWorker.Result> future;
    /**
     * volatile, so a write from any thread is seen at the next cleanup() check.
     */
    public volatile boolean interrupted;

    public WorkerWrapper(Builder builder) {
        appContext = builder.appContext;
        configuration = builder.configuration;
        taskExecutor = builder.taskExecutor;
        workDatabase = builder.workDatabase;
        workSpecDao = (WorkSpecDaoImpl) workDatabase.workSpecDao();
        workSpecId = builder.workSpecId;
        schedulers = builder.schedulers;
        runtimeExtras = builder.runtimeExtras;
    }

    @Override
    public void run() {
        // An interruption this early ends the run before any state is read or changed.
        if (cleanup()) {
            return;
        }
        workDatabase.beginTransaction();
        try {
            workSpec = workSpecDao.getWorkSpec(workSpecId);
            // Work that is missing or no longer ENQUEUED is not run; the check and the switch to
            // RUNNING commit together.
            if (workSpec == null || workSpec.state != WorkInfoState.ENQUEUED) {
                // Marked successful although nothing changed, so the read-only transaction
                // commits.
                workDatabase.setTransactionSuccessful();
                Logger2.getInstance().debug(TAG, String.format("%s is not enqueued; not running it", workSpecId));
                // false, since there is nothing to reschedule.
                initialFuture.setValue(false);
                return;
            }
            workSpecDao.setState(WorkInfoState.RUNNING, workSpecId);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        try {
            // The worker class needs a public (Context, WorkerParameters) constructor. The catch
            // below also handles a missing class, a missing constructor, a constructor that
            // throws, and a class that is not a ListenableWorker.
            worker = (ListenableWorker) Class.forName(workSpec.workerClassName)
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, new WorkerParameters(UUID.fromString(workSpecId), runtimeExtras,
                            configuration.executor));
        } catch (ReflectiveOperationException | RuntimeException e) {
            Logger2.getInstance().error(TAG, String.format("Could not create Worker %s", workSpec.workerClassName), e);
            // A worker that cannot be created is stored as FAILED and not rescheduled.
            finish(ListenableWorker.Result.FAILURE);
            return;
        }
        // Checked again, since the run may have been interrupted while the worker was being
        // created.
        if (cleanup()) {
            return;
        }
        final ListenableFuture<ListenableWorker.Result> result;
        try {
            // Only an exception thrown at once by startWork is caught here; a failure inside the
            // returned future is handled by the listener below.
            result = worker.startWork();
        } catch (RuntimeException e) {
            Logger2.getInstance().error(TAG, String.format("%s failed to start", workSpec), e);
            finish(ListenableWorker.Result.FAILURE);
            return;
        }
        future = result;
        // The listener runs on the background executor, so the reads and writes in finish() happen
        // on that executor.
        result.addListener(new Runnable() {
            @Override
            public void run() {
                ListenableWorker.Result outcome;
                try {
                    // A future that failed or was cancelled, or an interrupted wait, counts as
                    // FAILURE.
                    outcome = result.get();
                } catch (Exception e) {
                    Logger2.getInstance().error(TAG, String.format("%s failed", workSpec), e);
                    outcome = ListenableWorker.Result.FAILURE;
                }
                finish(outcome);
            }
        }, ((MainThreadExecutor) taskExecutor).backgroundExecutor);
    }

    /** Stores the outcome unless the run was interrupted, then completes initialFuture. */
    public void finish(ListenableWorker.Result outcome) {
        // An interruption wins over the outcome: the stored state is left as cleanup() found it.
        if (cleanup()) {
            return;
        }
        // Only RETRY reschedules; every outcome other than SUCCESS and RETRY is stored as FAILED.
        boolean reschedule = outcome == ListenableWorker.Result.RETRY;
        workDatabase.beginTransaction();
        try {
            if (reschedule) {
                workSpecDao.setState(WorkInfoState.ENQUEUED, workSpecId);
                // Back to ENQUEUED with the schedule mark cleared to -1, so
                // getEligibleWorkForScheduling returns the work again.
                workSpecDao.markWorkSpecScheduled(workSpecId, -1L);
            } else {
                workSpecDao.setState(outcome == ListenableWorker.Result.SUCCESS
                        ? WorkInfoState.SUCCEEDED : WorkInfoState.FAILED, workSpecId);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        Logger2.getInstance().info(TAG, String.format("Worker result %s for %s", outcome, workSpecId));
        // initialFuture completes after the commit, so anyone waiting on it finds the state
        // already stored.
        initialFuture.setValue(reschedule);
        if (schedulers != null) {
            // Without schedulers from the builder, nothing is scheduled from here.
            Schedulers.schedule(configuration, workDatabase, schedulers);
        }
    }

    /**
     * When the run was interrupted, completes initialFuture with whether the work is unfinished and
     * returns true; otherwise returns false.
     */
    public boolean cleanup() {
        if (!interrupted) {
            return false;
        }
        Logger2.getInstance().debug(TAG, String.format("Work interrupted for %s", workSpecId));
        // The stored state decides the answer. A missing row or a finished state gives false;
        // ENQUEUED, RUNNING or BLOCKED gives true, so a run interrupted while RUNNING is reported
        // as needing another run.
        WorkInfoState state = workSpecDao.getState(workSpecId);
        initialFuture.setValue(state != null && state != WorkInfoState.SUCCEEDED && state != WorkInfoState.FAILED
                && state != WorkInfoState.CANCELLED);
        return true;
    }

    /** What a wrapper is made from; the schedulers and runtime extras are optional. */
    public static class Builder {
        public final Context appContext;
        public final Configuration configuration;
        public final Marker2 taskExecutor;
        public final WorkDatabase workDatabase;
        public final String workSpecId;
        public List<WorkScheduler> schedulers;
        /**
         * Empty extras unless the caller sets others.
         */
        public WorkerParameters.RuntimeExtras runtimeExtras = new WorkerParameters.RuntimeExtras();

        public Builder(Context context, Configuration configuration, Marker2 taskExecutor, Marker4 foregroundProcessor,
                WorkDatabase workDatabase, String workSpecId) {
            // The application context is kept, not the context passed in.
            this.appContext = context.getApplicationContext();
            this.configuration = configuration;
            this.taskExecutor = taskExecutor;
            this.workDatabase = workDatabase;
            this.workSpecId = workSpecId;
        }
    }
}
