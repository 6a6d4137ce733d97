package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the dependency table, which records which work spec waits for which prerequisite.
 */
public class DependencyImpl implements Marker20 {
    public final RoomDatabaseBase database;

    public DependencyImpl(RoomDatabaseBase database) {
        this.database = database;
    }

    /** The ids of the work specs that wait directly for the given one. */
    public List<String> getDependentIds(String id) {
        database.assertNotSuspendingTransaction();
        SqliteDatabaseWrapper db = (SqliteDatabaseWrapper) database.openHelper.getWritableDatabase();
        Cursor cursor = db.database.rawQuery("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?",
                new String[] {id});
        try {
            List<String> ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
            return ids;
        } finally {
            cursor.close();
        }
    }
}
