/*
 * Each step covers one pair of versions and, when applied, creates the tables through the
 * generated database class. Steps built with a Context then write true under KEY_RESCHEDULE_NEEDED
 * in a private preferences file. None of the steps keep state beyond their versions and, for the
 * rescheduling ones, the Context.
 */
package app.core;

import android.content.Context;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * The schema steps of WorkManager's database, one for each version up to
 * {@link androidx.work.impl.WorkDatabase#SCHEMA_VERSION}. Each step adds the tables an older file lacks;
 * the steps that change how work is scheduled also ask for the pending work to be scheduled again.
 */
public final class Migrations {
    /** The preferences file that holds the reschedule flag. */
    public static final String PREFERENCES = "androidx.work.util.preferences";
    public static final String KEY_RESCHEDULE_NEEDED = "reschedule_needed";

    /**
     * The steps held here cover 1→2, 3→4, 4→5, 6→7, 7→8, 8→9 and 11→12. The 9→10 step needs a
     * Context, so it is built as MigrationCommon.
     */
    public static final TaskBase MIGRATION_1 = new Step(1, 2);
    public static final TaskBase MIGRATION_4 = new Step(3, 4);
    public static final TaskBase MIGRATION_5 = new Step(4, 5);
    public static final TaskBase MIGRATION_7 = new Step(6, 7);
    public static final TaskBase MIGRATION_8 = new Step(7, 8);
    public static final TaskBase MIGRATION_9 = new Step(8, 9);
    public static final TaskBase MIGRATION_12 = new Step(11, 12);

    private Migrations() {
    }

    /** Brings the schema from one version to the next by creating the missing tables. */
    public static class Step extends TaskBase {
        public Step(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void apply(SupportDatabase target) {
            // Every step does the same work whatever its versions. The cast requires the target to
            // be a SqliteDatabaseWrapper.
            WorkDatabase_Impl.createAllTables((SqliteDatabaseWrapper) target);
        }
    }

    /** A step after which all pending work must be handed to the schedulers again. */
    public static class Migration2 extends Step {
        public final Context context;

        public Migration2(Context context, int startVersion, int endVersion) {
            super(startVersion, endVersion);
            this.context = context;
        }

        @Override
        public void apply(SupportDatabase target) {
            // The tables are created first, so the flag is set only after that work returns
            // without throwing.
            super.apply(target);
            // The editor's apply writes in the background. MODE_PRIVATE keeps the file readable
            // only by this app.
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putBoolean(KEY_RESCHEDULE_NEEDED, true).apply();
        }
    }

    /** The step from version 9 to 10, which also asks for rescheduling. */
    public static class MigrationCommon extends Migration2 {
        public MigrationCommon(Context context) {
            super(context, 9, 10);
        }
    }
}
