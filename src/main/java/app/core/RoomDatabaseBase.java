/*
 * Base for a SQLite-backed database around an OpenHelper: subclasses supply the helper and an
 * InvalidationTracker, and this class guards access and wraps transactions. Query and statement
 * paths check that they run off the main thread (unless allowed) and not inside an inherited
 * suspending transaction. They then use the helper's writable SqliteDatabaseWrapper. When the
 * outermost transaction ends, one tracker refresh is queued. The nested Builder files migrations
 * by start version, then end version.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class RoomDatabaseBase {
    @Deprecated
    public List<Callback> callbacks;
    @Deprecated
    public volatile SupportDatabase supportDatabase;
    public OpenHelper openHelper;
    /**
     * When true, assertNotMainThread lets calls through on the UI thread.
     */
    public boolean allowMainThreadQueries;
    public boolean writeAheadLogging;
    public Executor queryExecutor;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    /**
     * A non-null value on a thread marks it as running a suspending transaction;
     * assertNotSuspendingTransaction reads it.
     */
    public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();
    /**
     * Assigned from the subclass override while this base constructor runs, so that override
     * executes before the subclass's own field initializers.
     */
    public final InvalidationTracker invalidationTracker;

    public RoomDatabaseBase() {
        new ConcurrentHashMap<>();
        invalidationTracker = createInvalidationTracker();
    }

    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    public abstract InvalidationTracker createInvalidationTracker();

    /**
     * Compiles the SQL on the writable database after both access checks and wraps the raw
     * statement in SqliteStatementWrapper.
     */
    public SqliteStatementWrapper compileStatement(String location) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        SqliteDatabaseWrapper database = (SqliteDatabaseWrapper)this.openHelper.getWritableDatabase();
        return new SqliteStatementWrapper(database.database.compileStatement(location));
    }

    public boolean isOpen() {
        SupportDatabase db = supportDatabase;
        SqliteDatabaseWrapper databaseWrapper = ((SqliteDatabaseWrapper)db);
        // Returns false when no database has been set; otherwise asks the underlying
        // SQLiteDatabase.
        return db != null && databaseWrapper.database.isOpen();
    }

    public void assertNotMainThread() {
        if (allowMainThreadQueries) {
            return;
        }
        // Compares threads rather than loopers, so any other thread passes even if it has its own
        // Looper.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    public boolean inTransaction() {
        SqliteDatabaseWrapper wrapper = (SqliteDatabaseWrapper)this.openHelper.getWritableDatabase();
        SQLiteDatabase database = wrapper.database;
        return database.inTransaction();
    }

    @Deprecated
    public void beginTransaction() {
        assertNotMainThread();
        SupportDatabase database = openHelper.getWritableDatabase();
        // Trigger sync runs on the same writable database before the transaction opens.
        invalidationTracker.syncTriggers(database);
        SqliteDatabaseWrapper wrapper = (SqliteDatabaseWrapper)database;
        wrapper.database.beginTransaction();
    }

    @Deprecated
    public void endTransaction() {
        SqliteDatabaseWrapper helper = (SqliteDatabaseWrapper)openHelper.getWritableDatabase();
        helper.database.endTransaction();
        // SQLiteDatabase transactions nest per thread, so only the outermost end reaches this
        // refresh; inner ends leave the thread still in a transaction.
        if (!inTransaction()) {
            InvalidationTracker tracker = invalidationTracker;
            // Schedules the refresh only once until it has run.
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                // The refresh runs on the tracker's database query executor, not on the calling
                // thread.
                tracker.database.queryExecutor.execute(tracker.refreshRunnable);
            }
        }
    }

    @Deprecated
    public void setTransactionSuccessful() {
        SqliteDatabaseWrapper wrapper = (SqliteDatabaseWrapper)this.openHelper.getWritableDatabase();
        // Without this call before endTransaction, SQLite rolls the transaction back.
        wrapper.database.setTransactionSuccessful();
    }

    public void assertNotSuspendingTransaction() {
        // Passes when this thread already holds a transaction or when no suspending transaction id
        // is set.
        if (!inTransaction() && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine"
                    + " context inherited from a suspending transaction.");
        }
    }

    public Cursor query(Labeled query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        // With a cancellation signal the query goes through rawQueryWithFactory so it can be
        // cancelled; without one the wrapper's own query method is used.
        if (signal != null) {
            SqliteDatabaseWrapper wrapper = (SqliteDatabaseWrapper)this.openHelper.getWritableDatabase();
            // The query's label serves as the SQL text, with empty selection arguments and no edit
            // table.
            return wrapper.database.rawQueryWithFactory(
                    new QueryCursorFactory(wrapper, query),
                    query.getLabel(),
                    SqliteDatabaseWrapper.EMPTY_ARGS,
                    (String)null,
                    signal);
        } else {
            SqliteDatabaseWrapper wrapper = (SqliteDatabaseWrapper)this.openHelper.getWritableDatabase();
            return wrapper.query(query);
        }
    }


    /**
     * Collects construction settings for a database class; fallbackEnabled starts true, and
     * migrations are kept both as a set of versions and in the container.
     */
    public static class Builder<T extends RoomDatabaseBase> {
        public final Context context;
        public final Class<T> klass;
        public final String name;

        public final MigrationContainer migrationContainer;

        /**
         * Holds both the start and end version of every added migration.
         */
        public Set<Integer> migrationStartVersions;

        public ArrayList<Callback> callbacks;

        public boolean requireMigration;
        public boolean allowMainThreadQueries;
        public boolean fallbackEnabled;

        public Executor executor;
        public Executor transactionExecutor;
        public boolean multiInstanceInvalidation;

        public OpenHelper.Factory openHelperFactory;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
            this.fallbackEnabled = true;

            this.migrationContainer = new MigrationContainer();
        }

        /**
         * Files each migration under its start version, then its end version; a later migration
         * with the same pair replaces the earlier one with a warning. Example: adding 1→2 and 1→3
         * gives migrations {1: {2, 3}} and versions {1, 2, 3}.
         */
        public Builder<T> addMigrations(TaskBase... taskBases) {
            if (this.migrationStartVersions == null) {
                this.migrationStartVersions = new HashSet<>();
            }

            for (TaskBase migration : taskBases) {
                this.migrationStartVersions.add(migration.primary);
                this.migrationStartVersions.add(migration.secondary);
            }
            MigrationContainer migrationContainer = this.migrationContainer;
            // Each inner TreeMap keeps the end versions for one start version in sorted order.
            for (TaskBase migration : taskBases) {
                int start = migration.primary;
                int end = migration.secondary;
                TreeMap<Integer, TaskBase> targetMap = migrationContainer.migrations.get(start);
                if (targetMap == null) {
                    targetMap = new TreeMap<>();
                    migrationContainer.migrations.put(start, targetMap);
                }
                TaskBase existing = targetMap.get(end);
                if (existing != null) {
                    Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                }
                targetMap.put(end, migration);
            }
            return this;
        }
    }

    public static class MigrationContainer {
        /**
         * The outer key is the start version; the inner, sorted key is the end version.
         */
        public HashMap<Integer, TreeMap<Integer, TaskBase>> migrations = new HashMap<>();

        public MigrationContainer() {}

    }

    /**
     * Base for open callbacks; onOpen does nothing unless a subclass overrides it.
     */
    public abstract static class Callback {

        public Callback() {}

        public void onOpen(SupportDatabase db) {
        }
    }
    public static enum JournalMode {
        AUTOMATIC,
        TRUNCATE,
        WRITE_AHEAD_LOGGING;


    }
}
