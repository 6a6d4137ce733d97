/*
 * Database operation that upserts next_request_ms for one transport context, keyed by backend name
 * and the priority's integer code.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextWriter implements EventStore.Operation {
    public final long nextRequestMs;
    public final RowBuilder transportContext;

    public TransportContextWriter(long n, RowBuilder row) {
        this.nextRequestMs = n;
        this.transportContext = row;
    }

    @Override
    public final Object apply(Object object) {
        long l = this.nextRequestMs;
        RowBuilder row = this.transportContext;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase)object;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(l));
        // The row is updated first. If no row matched, the same ContentValues are inserted with
        // the key columns added, so the new row also carries next_request_ms. The operation
        // returns null in both cases.
        if (sQLiteDatabase.update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{row.getBackendName(), String.valueOf(EnumConverter.toInt(row.getPriority()))}) >= 1) return null;
        values.put("backend_name", row.getBackendName());
        values.put("priority", Integer.valueOf(EnumConverter.toInt(row.getPriority())));
        sQLiteDatabase.insert("transport_contexts", null, values);
        return null;
    }
}
