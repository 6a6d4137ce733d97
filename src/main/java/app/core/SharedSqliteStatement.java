/*
 * Lends out one cached compiled statement at a time. The first caller to flip the atomic lock from
 * false to true gets the cache, compiled on first use. Any caller that finds the lock held gets a
 * newly compiled statement instead.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement compiled once and shared: {@link #acquire} hands out the cached statement while no
 * one else holds it, else a newly compiled one.
 */
public abstract class SharedSqliteStatement {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final RoomDatabaseBase database;
    public volatile SqliteStatementWrapper cachedStatement;

    public SharedSqliteStatement(RoomDatabaseBase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SqliteStatementWrapper acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (cachedStatement == null) {
            cachedStatement = database.compileStatement(createQuery());
        }
        return cachedStatement;
    }

    public void release(SqliteStatementWrapper statement) {
        // A separately compiled statement never matches the cache, so releasing it leaves the lock
        // untouched.
        if (statement == cachedStatement) {
            lock.set(false);
        }
    }
}
