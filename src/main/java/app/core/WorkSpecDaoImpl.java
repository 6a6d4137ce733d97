/*
 * Reads and writes workspec rows through the platform SQLiteDatabase behind the Room helper:
 * ContentValues for inserts and updates, raw queries for reads. Every call fetches its connection
 * through db(), which first asserts that no suspending transaction is active. The methods open no
 * transactions of their own. Callers such as WorkContinuation and WorkerWrapper wrap several calls
 * in one transaction. The cursor indexes used when reading depend on the column order in each
 * SELECT.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the queries on the workspec table. States are stored as the ordinal of
 * {@link WorkInfoState}: 2, 3 and 5 are the finished states (succeeded, failed, cancelled).
 */
public class WorkSpecDaoImpl implements WorkSpecDao {
    public final RoomDatabaseBase database;
    /**
     * Clears the scheduled mark of all unfinished work, so that the schedulers are handed it again
     * after their own jobs were dropped.
     */
    public final SharedSqliteStatement pruneStatement;

    public WorkSpecDaoImpl(RoomDatabaseBase database) {
        this.database = database;
        this.pruneStatement = new SharedSqliteStatement(database) {
            @Override
            public String createQuery() {
                // The finished states are excluded, so only enqueued, running and blocked rows
                // lose their mark.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            }
        };
    }

    public SQLiteDatabase db() {
        database.assertNotSuspendingTransaction();
        // The Room helper's wrapper is unwrapped to reach the platform SQLiteDatabase that the
        // queries below use.
        return ((SqliteDatabaseWrapper) database.openHelper.getWritableDatabase()).database;
    }

    public void insertWorkSpec(WorkSpec workSpec) {
        ContentValues values = new ContentValues();
        values.put("id", workSpec.workSpecId);
        // The state is stored as its ordinal, so reordering WorkInfoState would change what
        // existing rows mean.
        values.put("state", workSpec.state.ordinal());
        values.put("worker_class_name", workSpec.workerClassName);
        values.put("input_merger_class_name", workSpec.inputMergerClassName);
        values.put("initial_delay", workSpec.initialDelay);
        values.put("interval_duration", workSpec.periodDuration);
        values.put("flex_duration", workSpec.flexDuration);
        values.put("run_attempt_count", workSpec.runAttemptCount);
        values.put("backoff_delay_duration", workSpec.backoffDelayDuration);
        // The last enqueue time goes into period_start_time; scheduling order and the pruning on
        // open both read this column.
        values.put("period_start_time", workSpec.lastEnqueueTime);
        // -1 marks a new row as not yet handed to the schedulers, which makes it eligible for
        // getEligibleWorkForScheduling.
        values.put("schedule_requested_at", -1L);
        // insertOrThrow raises an SQLException when the insert fails, instead of returning -1.
        db().insertOrThrow("workspec", null, values);
    }

    public WorkSpec getWorkSpec(String id) {
        Cursor cursor = db().rawQuery("SELECT id, state, worker_class_name, input_merger_class_name, initial_delay,"
                + " interval_duration, flex_duration, run_attempt_count, backoff_delay_duration, period_start_time,"
                + " schedule_requested_at FROM workspec WHERE id=?", new String[] {id});
        try {
            // No row for the id gives null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Index 0 is the id and index 2 the worker class name, following the column order of
            // the query above.
            WorkSpec workSpec = new WorkSpec(cursor.getString(0), cursor.getString(2));
            // A stored number outside the enum's range would throw ArrayIndexOutOfBoundsException
            // here.
            workSpec.state = WorkInfoState.values()[cursor.getInt(1)];
            workSpec.inputMergerClassName = cursor.getString(3);
            workSpec.initialDelay = cursor.getLong(4);
            workSpec.periodDuration = cursor.getLong(5);
            workSpec.flexDuration = cursor.getLong(6);
            workSpec.runAttemptCount = cursor.getInt(7);
            workSpec.backoffDelayDuration = cursor.getLong(8);
            workSpec.lastEnqueueTime = cursor.getLong(9);
            workSpec.scheduleRequestedAt = cursor.getLong(10);
            return workSpec;
        } finally {
            // The cursor is closed on every path, the early null return included.
            cursor.close();
        }
    }

    public WorkInfoState getState(String id) {
        Cursor cursor = db().rawQuery("SELECT state FROM workspec WHERE id=?", new String[] {id});
        try {
            // Null when no row has the id.
            return cursor.moveToFirst() ? WorkInfoState.values()[cursor.getInt(0)] : null;
        } finally {
            cursor.close();
        }
    }

    public int setState(WorkInfoState state, String id) {
        ContentValues values = new ContentValues();
        values.put("state", state.ordinal());
        // Returns the number of rows changed, which is 0 when no row has the id.
        return db().update("workspec", values, "id=?", new String[] {id});
    }

    /** The unfinished work whose id or unique name is the given key. */
    public List<String> getWorkSpecIds(String key) {
        // The same key is bound twice, once compared as an id and once as a name in workname;
        // finished work is left out in both cases.
        return ids("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND (id=? OR id IN"
                + " (SELECT work_spec_id FROM workname WHERE name=?))", key, key);
    }

    /** Enqueued work that has not been handed to the schedulers yet, oldest first. */
    public List<String> getEligibleWorkForScheduling(int limit) {
        // Oldest enqueue first; rawQuery binds only strings, so the limit is passed as text.
        return ids("SELECT id FROM workspec WHERE state=0 AND schedule_requested_at=-1"
                + " ORDER BY period_start_time LIMIT ?", String.valueOf(limit));
    }

    public int markWorkSpecScheduled(String id, long startTime) {
        ContentValues values = new ContentValues();
        // Passing -1 clears the mark again, as WorkerWrapper does when a worker asks to retry.
        values.put("schedule_requested_at", startTime);
        return db().update("workspec", values, "id=?", new String[] {id});
    }

    public List<String> ids(String sql, String... args) {
        Cursor cursor = db().rawQuery(sql, args);
        try {
            // The list is presized to the cursor's row count.
            List<String> ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only column 0 is read, so every query passed here must select the id first.
                ids.add(cursor.getString(0));
            }
            return ids;
        } finally {
            cursor.close();
        }
    }
}
