/*
 * Stores one buffered ping as a database row and then asks the offline utils to schedule sending.
 * The object passed to convert must be an SQLiteDatabase.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import java.util.Objects;

/** Helper to store data associated with a single ping. */
public final class OfflinePingWriter implements DatabaseOperation {
    public final DatabaseUtils utils;
    public final CacheEntry request;

    public OfflinePingWriter(DatabaseUtils utils, CacheEntry request) {
        this.utils = utils;
        this.request = request;
    }

    @Override
    public final Object convert(Object sQLiteDatabase) {
        DatabaseUtils databaseUtils = this.utils;
        CacheEntry eventRequest = this.request;
        SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) sQLiteDatabase;
        // A null utils field stops the method here, before any row is inserted.
        Objects.requireNonNull(databaseUtils);
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(eventRequest.timeMillis));
        contentValues.put("gws_query_id", eventRequest.key);
        contentValues.put("url", eventRequest.value);
        // The stored state is one below the request type. For example, type 1 is stored as 0.
        contentValues.put("event_state", Integer.valueOf(eventRequest.type - 1));
        sQLiteDatabase2.insert("offline_buffered_pings", null, contentValues);
        ActivityInsets loader = AppComponents.instance.cache;
        // If no offline utils can be loaded, scheduling is skipped and the inserted row simply
        // waits.
        OfflineUtils abstractBaseEntry = ActivityInsets.load(databaseUtils.context);
        if (abstractBaseEntry != null) {
            try {
                abstractBaseEntry.scheduleOfflinePingSender(new ContextWrapperEvent<>(databaseUtils.context));
            } catch (RemoteException e) {
                // A failed schedule is only logged. The inserted row stays in the table.
                LogUtil.logErrorWithThrowable("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }
}
