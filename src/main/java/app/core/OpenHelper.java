package app.core;

/**
 * Opens the database of a {@link RoomDatabaseBase} on first use and hands it out.
 */
public interface OpenHelper {
    SupportDatabase getWritableDatabase();

    /** Makes the open helper for a database's configuration. */
    interface Factory {
    }
}
