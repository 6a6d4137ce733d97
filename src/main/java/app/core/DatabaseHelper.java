/*
 * Opens a single-version SQLite database with an outcome table of names and timestamps, and
 * deletes rows inside a transaction.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The push client's database, holding the outcomes not yet sent to the push server.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "OneSignal.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY aliases the rowid, so SQLite assigns an id when none is given.
        db.execSQL("CREATE TABLE outcome (_id INTEGER PRIMARY KEY, name TEXT, timestamp TIMESTAMP)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Deletes the rows of the table that the where clause and its arguments select. */
    public synchronized void delete(String table, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = getWritableDatabase();
        // Unless setTransactionSuccessful is reached, endTransaction rolls back, so a failed
        // delete leaves the table unchanged; synchronized keeps callers on this helper from
        // deleting at the same time.
        db.beginTransaction();
        try {
            db.delete(table, whereClause, whereArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
