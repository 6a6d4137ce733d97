package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import java.util.Objects;

/** Helper to store data associated with a single ping. */
public final class OfflinePingWriter implements DatabaseOperation {
    public final DatabaseUtils utils;
    public final EventRequest request;

    public OfflinePingWriter(DatabaseUtils utils, EventRequest request) {
        this.utils = utils;
        this.request = request;
    }

    @Override
    public final Object apply(Object sQLiteDatabase) {
        DatabaseUtils databaseUtils = this.utils;
        EventRequest eventRequest = this.request;
        SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) sQLiteDatabase;
        Objects.requireNonNull(databaseUtils);
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(eventRequest.timestamp));
        contentValues.put("gws_query_id", eventRequest.gwsQueryId);
        contentValues.put("url", eventRequest.url);
        contentValues.put("event_state", Integer.valueOf(eventRequest.eventState - 1));
        sQLiteDatabase2.insert("offline_buffered_pings", null, contentValues);
        OfflineUtilsLoader loader = BaseFragment.instance.cache;
        OfflineUtils abstractBaseEntry = OfflineUtilsLoader.load(databaseUtils.context);
        if (abstractBaseEntry != null) {
            try {
                abstractBaseEntry.scheduleOfflinePingSender(new ContextWrapperEvent<>(databaseUtils.context));
            } catch (RemoteException e) {
                LogUtil.logWithThrowable("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }
}
