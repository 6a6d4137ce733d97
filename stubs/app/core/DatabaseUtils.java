// Stand-in for the ads SDK's store of offline pings.
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** Keeps the pings of ad events that are sent later. */
public class DatabaseUtils {
    public Context context;

    /** Readies the stored pings of the database for sending on the scheduler; no ping is stored here. */
    public static void initialize(SQLiteDatabase db, Scheduler2 scheduler) {
    }

    /** Told that the offline notification dialog of the ad was dismissed; no ping is kept for it here. */
    public void dismissDialog(String adId) {
    }

    /** Runs the operation on the pings database; no database is kept here, so it is not run. */
    public void execute(DatabaseOperation<SQLiteDatabase, Void> operation) {
    }
}
