/*
 * Enqueues a batch of work requests. enqueue() posts a job to the background executor. The job
 * writes the requests in one database transaction through addToDatabase() and, only if something
 * was written, asks the schedulers to take the pending work. The returned Operation completes with
 * success, or with the throwable that ended the job. When a unique name is given, addToDatabase()
 * first looks up unfinished work under that name, then either keeps that work or stops it before
 * inserting.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * A batch of work requests to enqueue together, optionally under a unique name. Enqueueing stores
 * them on WorkManager's background executor and then hands them to the schedulers.
 */
public class WorkContinuation {
    public final WorkManagerImpl workManager;
    public final String name;
    public final ExistingWorkPolicy policy;
    public final List<? extends WorkRequest> work;

    public WorkContinuation(WorkManagerImpl workManager, String name, ExistingWorkPolicy policy,
            List<? extends WorkRequest> work, List<WorkContinuation> parents) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.work = work;
    }

    public Operation enqueue() {
        // The completer is returned at once, before the background job has run; callers learn the
        // outcome only through it.
        final Completer completer = new Completer();
        ((MainThreadExecutor) workManager.taskExecutor).backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (addToDatabase()) {
                        // Scheduling runs after addToDatabase has committed, so the schedulers
                        // read rows that are already stored.
                        Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
                    }
                    completer.set(FutureStates.SUCCESS);
                } catch (Throwable e) {
                    // Any throwable, database errors included, is reported through the operation
                    // instead of escaping into the executor.
                    completer.set(new FutureStates.State.Failure(e));
                }
            }
        });
        return completer;
    }

    /**
     * Stores the requests in one transaction. Unfinished work under the same name is kept (and the
     * new requests dropped) under KEEP, cancelled under REPLACE. Returns whether anything was stored.
     */
    public boolean addToDatabase() {
        WorkDatabase database = workManager.workDatabase;
        WorkSpecDaoImpl workSpecDao = (WorkSpecDaoImpl) database.workSpecDao();
        database.beginTransaction();
        try {
            if (name != null) {
                List<String> existing = workSpecDao.getWorkSpecIds(name);
                if (!existing.isEmpty()) {
                    if (policy == ExistingWorkPolicy.KEEP) {
                        database.setTransactionSuccessful();
                        // The transaction is still marked successful, so this early return commits
                        // a transaction that wrote nothing, rather than rolling it back.
                        return false;
                    }
                    // Every policy other than KEEP reaches this stop. It runs inside the same
                    // transaction as the inserts that follow.
                    new StopWorkRunnable(workManager, name, false).doWork();
                }
            }
            // All requests of the batch share one enqueue time, which insertWorkSpec stores as
            // period_start_time.
            long now = System.currentTimeMillis();
            NameDao nameDao = name == null ? null : new NameDao(database);
            for (WorkRequest request : work) {
                request.workSpec.lastEnqueueTime = now;
                workSpecDao.insertWorkSpec(request.workSpec);
                if (nameDao != null) {
                    WorkNameEntity entity = new WorkNameEntity();
                    entity.name = name;
                    // The name row stores the request's UUID as text.
                    entity.workSpecId = request.id.toString();
                    nameDao.__insertAdapterOfWorkNameEntity.insert(entity);
                }
            }
            database.setTransactionSuccessful();
            return true;
        } finally {
            // endTransaction always runs. When an insert throws before setTransactionSuccessful,
            // every write of the batch is rolled back.
            database.endTransaction();
        }
    }
}
