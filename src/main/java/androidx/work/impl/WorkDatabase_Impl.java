/*
 * Implements the WorkDatabase schema through an open-helper callback: a fresh database gets all
 * three tables, an upgrade walks migration steps from the config's migration container until it
 * reaches the new version, and opening stores the database and runs the config's callbacks. When
 * no step leads forward, it either throws or, if fallback is enabled, drops and rebuilds every
 * table, losing their rows. The two DAO getters each create their DAO lazily, and only once per
 * database instance.
 */
package androidx.work.impl;

import app.core.DatabaseConfig;
import app.core.DependencyImpl;
import app.core.InvalidationTracker;
import app.core.Marker20;
import app.core.OpenHelper;
import app.core.SqliteDatabaseWrapper;
import app.core.SupportDatabase;
import app.core.TaskBase;
import app.core.WorkSpecDao;
import app.core.WorkSpecDaoImpl;

import java.util.Map;
import java.util.TreeMap;

/**
 * The implementation of {@link WorkDatabase} that the database builder loads by name: it creates
 * the tables, walks the migrations on an upgrade and makes the data access objects.
 */
public final class WorkDatabase_Impl extends WorkDatabase {
    /**
     * Volatile so that the double-checked locking in workSpecDao() publishes a fully built DAO to
     * other threads; null until the first call.
     */
    public volatile WorkSpecDaoImpl workSpecDao;
    /**
     * Same lazy, volatile pattern, used by dependencyDao().
     */
    public volatile DependencyImpl dependencyDao;

    @Override
    public OpenHelper createOpenHelper(final DatabaseConfig config) {
        return config.openHelperFactory.create(config.context, config.name, new OpenHelper.Callback(SCHEMA_VERSION) {
            @Override
            public void onCreate(SupportDatabase db) {
                // The cast requires the open helper to hand over a SqliteDatabaseWrapper; any
                // other SupportDatabase fails here with a ClassCastException.
                createAllTables((SqliteDatabaseWrapper) db);
            }

            @Override
            public void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
                int version = oldVersion;
                while (version < newVersion) {
                    // migrations maps a start version to the steps leaving it, keyed by end
                    // version; floorEntry picks the step that reaches furthest without passing
                    // newVersion. Example: from 10 to 12 with steps 10→11 and 10→12, the 10→12
                    // step runs in one pass; with only 10→11 and 11→12, two passes run.
                    TreeMap<Integer, TaskBase> targets = config.migrationContainer.migrations.get(version);
                    Map.Entry<Integer, TaskBase> step = targets == null ? null : targets.floorEntry(newVersion);
                    // A step ending at or below the current version would leave the loop stuck, so
                    // it counts as missing just like an absent one.
                    if (step == null || step.getKey() <= version) {
                        if (!config.fallbackEnabled) {
                            throw new IllegalStateException("A migration from " + version + " to " + newVersion
                                    + " was required but not found.");
                        }
                        // Drop before create: createAllTables uses IF NOT EXISTS, so without the
                        // drop the old tables would stay as they are.
                        dropAllTables((SqliteDatabaseWrapper) db);
                        createAllTables((SqliteDatabaseWrapper) db);
                        return;
                    }
                    // version advances only after apply returns; if a step throws, the exception
                    // leaves onUpgrade with the remaining steps not run.
                    step.getValue().apply(db);
                    version = step.getKey();
                }
            }

            @Override
            public void onOpen(SupportDatabase db) {
                supportDatabase = db;
                // A null callbacks list is allowed and simply skips the loop.
                if (config.callbacks != null) {
                    for (Callback callback : config.callbacks) {
                        callback.onOpen(db);
                    }
                }
            }
        });
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has the
     * tables leaves them and their rows alone. WorkSpec is keyed by id alone; Dependency and
     * WorkName use two-column keys, so a pair appears once but either column may repeat.
     */
    public static void createAllTables(SqliteDatabaseWrapper db) {
        db.database.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL,"
                + " `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT,"
                + " `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL,"
                + " `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL,"
                + " `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL,"
                + " `schedule_requested_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.database.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL,"
                + " `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`))");
        db.database.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL,"
                + " `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`))");
    }

    /**
     * IF EXISTS lets this run on a partly built database without failing.
     */
    public static void dropAllTables(SqliteDatabaseWrapper db) {
        db.database.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
        db.database.execSQL("DROP TABLE IF EXISTS `Dependency`");
        db.database.execSQL("DROP TABLE IF EXISTS `WorkName`");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this);
    }

    @Override
    public WorkSpecDao workSpecDao() {
        // Checked once without the lock as a fast path and again inside it, so two threads racing
        // on the first call build only one WorkSpecDaoImpl.
        if (workSpecDao == null) {
            synchronized (this) {
                if (workSpecDao == null) {
                    workSpecDao = new WorkSpecDaoImpl(this);
                }
            }
        }
        return workSpecDao;
    }

    @Override
    public Marker20 dependencyDao() {
        // Same double check as workSpecDao(), guarding the single DependencyImpl.
        if (dependencyDao == null) {
            synchronized (this) {
                if (dependencyDao == null) {
                    dependencyDao = new DependencyImpl(this);
                }
            }
        }
        return dependencyDao;
    }
}
