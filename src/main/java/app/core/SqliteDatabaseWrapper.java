/*
 * Adapts an Android SQLiteDatabase to SupportDatabase. Queries run through a cursor factory, so
 * each Labeled query can bind its own arguments to the compiled SQLiteQuery.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class SqliteDatabaseWrapper implements SupportDatabase {
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Wraps plain SQL in a RawQuery and runs it through query.
     */
    public Cursor rawQuery(String sql) {
        return query(new RawQuery(sql));
    }

    public String getPath() {
        return database.getPath();
    }

    public Cursor query(Labeled query) {
        // The SQL text comes from getLabel and the arguments passed to SQLite are always empty, so
        // all binding happens inside newCursor before the cursor is built.
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
                query.bind(new QueryProgram(sqliteQuery));
                return new SQLiteCursor(driver, editTable, sqliteQuery);
            }
        }, query.getLabel(), EMPTY_ARGS, null);
    }

    @Override
    public void close() {
        database.close();
    }
}
