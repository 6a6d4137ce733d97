/*
 * SQLiteDatabase calls newCursor when it runs a query through this factory. The query's arguments
 * are bound to the framework statement before the cursor is built over it.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Makes the cursor of a query run with a cancellation signal, binding the query's arguments to
 * the compiled statement first.
 */
public class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SqliteDatabaseWrapper database;
    public final Labeled query;

    public QueryCursorFactory(SqliteDatabaseWrapper database, Labeled query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
        // Binding first means the statement already holds its arguments when the cursor first
        // executes it.
        query.bind(new QueryProgram(sqliteQuery));
        return new SQLiteCursor(driver, editTable, sqliteQuery);
    }
}
