/*
 * Contract for opening a database on first use. A Factory makes a helper from a name and a
 * Callback, and the Callback, which carries the schema version, creates, upgrades and opens the
 * schema.
 */
package app.core;

import android.content.Context;

/**
 * Opens the database of a {@link RoomDatabaseBase} on first use and hands it out.
 */
public interface OpenHelper {
    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    /** Makes the open helper for a database's configuration. */
    interface Factory {
        OpenHelper create(Context context, String name, Callback callback);
    }

    /** Creates, upgrades and opens the schema of one database version. */
    abstract class Callback {
        /**
         * Schema version this callback builds; onUpgrade receives the old and new version numbers.
         */
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportDatabase db);

        public abstract void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);

        public abstract void onOpen(SupportDatabase db);
    }
}
