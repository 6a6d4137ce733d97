/*
 * Bundles the settings a database is built with into final fields fixed at construction, from
 * which the database makes its open helper and chooses how queries run.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The configuration a {@link RoomDatabaseBase} makes its open helper from.
 */
public class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelper.Factory openHelperFactory;
    public final RoomDatabaseBase.MigrationContainer migrationContainer;
    public final List<RoomDatabaseBase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final RoomDatabaseBase.JournalMode journalMode;
    public final Executor queryExecutor;
    /** When no migration path exists, drop the tables and build them anew. */
    public final boolean fallbackEnabled;

    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory,
            RoomDatabaseBase.MigrationContainer migrationContainer, List<RoomDatabaseBase.Callback> callbacks,
            boolean allowMainThreadQueries, RoomDatabaseBase.JournalMode journalMode, Executor queryExecutor,
            Executor transactionExecutor, boolean requireMigration, boolean fallbackEnabled,
            boolean multiInstanceInvalidation, Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath,
            File copyFromFile) {
        // Each field is assigned directly, so mutable arguments such as the callback list and the
        // migration container stay shared with the caller, and later changes the caller makes to
        // them show through these fields.
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.fallbackEnabled = fallbackEnabled;
    }
}
