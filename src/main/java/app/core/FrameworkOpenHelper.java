/*
 * Adapts the framework SQLiteOpenHelper to OpenHelper. The anonymous subclass forwards create,
 * upgrade and open events to the Callback. Those events and getWritableDatabase all pass the raw
 * database through wrap, which caches one SqliteDatabaseWrapper per SQLiteDatabase instance, so
 * every caller gets the same wrapper object.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * An {@link OpenHelper} on the framework's SQLiteOpenHelper: the callback builds, upgrades and
 * opens the schema; the database is wrapped once and handed out as a {@link SqliteDatabaseWrapper}.
 */
public class FrameworkOpenHelper implements OpenHelper {
    public final SQLiteOpenHelper delegate;
    public SqliteDatabaseWrapper wrapper;

    public FrameworkOpenHelper(Context context, String name, final Callback callback) {
        // No cursor factory is given. The schema version comes from the callback, and the
        // framework helper compares it with the stored version to choose between onCreate and
        // onUpgrade.
        delegate = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    /**
     * Synchronized so concurrent callers share one wrapper. A different database instance replaces
     * the cached wrapper.
     */
    public synchronized SqliteDatabaseWrapper wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.database != db) {
            wrapper = new SqliteDatabaseWrapper(db);
        }
        return wrapper;
    }

    @Override
    public SupportDatabase getWritableDatabase() {
        // Opening may first run onCreate, onUpgrade and onOpen, which wrap the same database, so
        // the wrapper returned here is the one the callback already saw.
        return wrap(delegate.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }
}
