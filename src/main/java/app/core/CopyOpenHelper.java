/*
 * An abstract open helper that records, in a mutable field, the database configuration it serves.
 */
package app.core;

/**
 * An open helper that first copies a prepackaged database file into place; it is told the
 * configuration it was made for.
 */
public abstract class CopyOpenHelper implements OpenHelper {
    public DatabaseConfig databaseConfig;
}
