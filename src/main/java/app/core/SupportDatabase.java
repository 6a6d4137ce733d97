/*
 * Exposes only close on an open database.
 */
package app.core;

/**
 * An open database as Room's classes see it; {@link SqliteDatabaseWrapper} wraps a framework
 * SQLiteDatabase.
 */
public interface SupportDatabase {
    void close();
}
