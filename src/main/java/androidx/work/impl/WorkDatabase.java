package androidx.work.impl;

import app.core.Marker20;
import app.core.RoomDatabaseBase;
import app.core.WorkSpecDao;

/**
 * WorkManager's database of work specs, their dependencies and their unique names.
 * {@link WorkDatabase_Impl} builds the schema and the data access objects.
 */
public abstract class WorkDatabase extends RoomDatabaseBase {
    /** The schema version: one more than the start of the last migration. */
    public static final int SCHEMA_VERSION = 12;

    /** The data access object for work specs. */
    public abstract WorkSpecDao workSpecDao();

    /** The data access object for dependencies between work specs. */
    public abstract Marker20 dependencyDao();
}
