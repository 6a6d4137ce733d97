/*
 * Builds a FrameworkOpenHelper for a database name, turning the name into a path under the
 * no-backup files directory.
 */
package app.core;

import android.content.Context;

import java.io.File;

/**
 * Makes framework open helpers that keep the database file in the no-backup directory of the
 * context it was made with, so the database is not restored onto another device.
 */
public class SqliteFactory implements OpenHelper.Factory {
    public final Context context;

    public SqliteFactory(Context context) {
        this.context = context;
    }

    @Override
    public OpenHelper create(Context context, String name, OpenHelper.Callback callback) {
        // The directory comes from the context given at construction, while the helper gets the
        // context passed to create. A null name stays null and is passed on as the path.
        String path = name == null ? null : new File(this.context.getNoBackupFilesDir(), name).getPath();
        return new FrameworkOpenHelper(context, path, callback);
    }
}
