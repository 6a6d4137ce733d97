/*
 * Keeps a temporary table that marks changed tables, and clears its marks. syncTriggers must run
 * before refreshRunnable does any work, because the runnable returns early until initialized is
 * set. Once a refresh gets past its checks, pendingRefresh is set back to false whether the
 * refresh succeeds or throws.
 */
package app.core;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the database's table modification log: {@link #syncTriggers} creates it before a
 * transaction, and after a transaction ends {@link #refreshRunnable} reads the tables marked
 * changed and clears the marks.
 */
public class InvalidationTracker {
    public final RoomDatabaseBase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public boolean initialized;

    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            SqliteDatabaseWrapper db = (SqliteDatabaseWrapper) database.openHelper.getWritableDatabase();
            // Skips the refresh when the log has not been created yet, or when this connection
            // already has a transaction open, so the read and the clear run in a transaction of
            // their own.
            if (!initialized || db.database.inTransaction()) {
                return;
            }
            // Inside a transaction the primary connection is used, the one that holds the temp table.
            db.database.beginTransactionNonExclusive();
            Cursor cursor = db.rawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;");
            try {
                boolean changed = cursor.moveToNext();
                // Clears the marks only when at least one row is marked; the cursor is read just
                // far enough to find that out.
                if (changed) {
                    db.database.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1;");
                }
                // Marking success makes endTransaction commit the clear; if the query or the
                // update throws, endTransaction rolls it back instead.
                db.database.setTransactionSuccessful();
            } finally {
                cursor.close();
                db.database.endTransaction();
                pendingRefresh.set(false);
            }
        }
    };

    public InvalidationTracker(RoomDatabaseBase database) {
        this.database = database;
    }

    /** Creates the modification log on the database the first time. */
    public void syncTriggers(SupportDatabase supportDatabase) {
        // Later calls do nothing, so the table is created once per tracker; IF NOT EXISTS also
        // keeps creation from failing when the table is already there.
        if (initialized) {
            return;
        }
        SqliteDatabaseWrapper db = (SqliteDatabaseWrapper) supportDatabase;
        db.database.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        initialized = true;
    }
}
