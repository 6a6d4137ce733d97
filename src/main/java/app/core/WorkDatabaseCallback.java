/*
 * Each time the database opens, one transaction does two things. Work left in state 1 (RUNNING, by
 * WorkInfoState ordinal) goes back to state 0 (ENQUEUED) with its schedule mark cleared. Finished
 * work whose period started more than a day ago is deleted, unless a dependency row names it as a
 * prerequisite.
 */
package app.core;

/**
 * Runs when WorkManager's database opens: work left running by an ended process goes back to the
 * queue, and finished work older than a day that nothing waits for is deleted.
 */
public class WorkDatabaseCallback extends RoomDatabaseBase.Callback {
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    public static final long PRUNE_THRESHOLD_MILLIS = 24L * 60 * 60 * 1000;

    @Override
    public void onOpen(SupportDatabase db) {
        SqliteDatabaseWrapper wrapper = (SqliteDatabaseWrapper) db;
        wrapper.database.beginTransaction();
        try {
            wrapper.database.execSQL("UPDATE workspec SET state=0, schedule_requested_at=-1 WHERE state=1");
            // The cutoff is computed once here and bound as a parameter; rows that others still
            // depend on survive at any age.
            wrapper.database.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND period_start_time < ?"
                    + " AND id NOT IN (SELECT DISTINCT prerequisite_id FROM dependency)",
                    new Object[] {System.currentTimeMillis() - PRUNE_THRESHOLD_MILLIS});
            wrapper.database.setTransactionSuccessful();
        } finally {
            wrapper.database.endTransaction();
        }
    }
}
