/*
 * Hands each scheduler up to MAX_SCHEDULER_LIMIT work specs that are eligible for scheduling. Each
 * spec is marked scheduled inside one database transaction. The schedulers are called only after
 * that transaction ends, and every one of them gets the same array.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the enqueued work that no scheduler has yet to every scheduler, marking it as scheduled in
 * the same transaction.
 */
public final class Schedulers {
    public static final String TAG = Logger2.truncateTag("Schedulers");
    /** At most this many work specs are handed over at once. */
    public static final int MAX_SCHEDULER_LIMIT = 20;

    private Schedulers() {
    }

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<WorkScheduler> schedulers) {
        // With no schedulers, nothing is marked scheduled, so the work stays eligible for a later
        // call.
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        WorkSpecDaoImpl workSpecDao = (WorkSpecDaoImpl) workDatabase.workSpecDao();
        List<WorkSpec> eligible = new ArrayList<>();
        // The marks and the reads commit together. If any step throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the marks back.
        workDatabase.beginTransaction();
        try {
            // Every spec in the batch gets the same mark time.
            long now = System.currentTimeMillis();
            for (String id : workSpecDao.getEligibleWorkForScheduling(MAX_SCHEDULER_LIMIT)) {
                workSpecDao.markWorkSpecScheduled(id, now);
                eligible.add(workSpecDao.getWorkSpec(id));
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // If nothing was eligible, the schedulers are not called.
        if (!eligible.isEmpty()) {
            WorkSpec[] workSpecs = eligible.toArray(new WorkSpec[0]);
            for (WorkScheduler scheduler : schedulers) {
                scheduler.schedule(workSpecs);
            }
        }
    }
}
