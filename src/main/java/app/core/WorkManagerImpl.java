/*
 * Process-wide WorkManager singleton that builds the work database, the schedulers and the
 * Processor, then offers maintenance calls. getInstance returns the existing instance or creates
 * one on demand through initialize3, and both run under sLock. The constructor installs the
 * logger, picks a platform scheduler by API level to sit beside a GreedyScheduler, and queues a
 * ForceStopRunnable. cleanUp cancels pending jobs, prunes work specs and reschedules, while
 * markStopped finishes any held broadcast result.
 */
package app.core;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.utils.ForceStopRunnable;

import com.drulapp.padashri.kannada.crossword.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class WorkManagerImpl extends WorkManagerBase {
    static {
        Logger2.truncateTag("WorkManagerImpl");
    }

    /**
     * Within this class, both statics are read and written only while sLock is held.
     */
    public static WorkManagerImpl sDefaultInstance = null;
    public static WorkManagerImpl sTestInstance = null;
    /**
     * sLock also guards stopped and pendingResult in markStopped.
     */
    public static final Object sLock = new Object();
    public Context appContext;
    public Configuration configuration;
    public Processor processor;
    /**
     * A broadcast result held open until markStopped finishes it; clearing it afterward means it
     * is finished at most once.
     */
    public BroadcastReceiver.PendingResult pendingResult;
    public boolean stopped;
    /**
     * Declared as Marker2 but cast to MainThreadExecutor wherever its backgroundExecutor is used,
     * so any other implementation fails those casts.
     */
    public Marker2 taskExecutor;
    public List<WorkScheduler> schedulers;
    public WorkDatabase workDatabase;
    /**
     * Wraps the same database that workDatabase refers to.
     */
    public WorkDatabaseHolder workTaskExecutor;

    /**
     * Creates the singleton at most once. It throws only when both statics are already set. If
     * sDefaultInstance exists while sTestInstance is null, the existing instance is kept, and an
     * sTestInstance set beforehand is adopted instead of building a new one. For example, a first
     * call with both statics null builds one instance and stores it in both; a second call then
     * finds both set and throws IllegalStateException.
     */
    public static void initialize3(Context context, Configuration configuration) {
        synchronized (sLock) {
            WorkManagerImpl instance = sDefaultInstance;
            if (instance != null && sTestInstance != null) {
                throw new IllegalStateException("WorkManager is already initialized.  Did you try to initialize it manually without disabling WorkManagerInitializer? See WorkManager#initialize(Context, Configuration) or the class level Javadoc for more information.");
            }
            if (instance == null) {
                // The long-lived singleton receives the application context rather than the
                // caller's possibly shorter-lived context.
                Context applicationContext = context.getApplicationContext();
                if (sTestInstance == null) {
                    // The MainThreadExecutor wraps configuration.executor, and the constructor and
                    // stopWork later use its backgroundExecutor.
                    sTestInstance = new WorkManagerImpl(applicationContext, configuration, new MainThreadExecutor(configuration.executor));
                }
                sDefaultInstance = sTestInstance;
            }
        }
    }

    /**
     * Prefers sDefaultInstance, then sTestInstance, and otherwise initializes on demand.
     */
    public static WorkManagerImpl getInstance(Context context) {
        WorkManagerImpl instance;
        synchronized (sLock) {
            instance = sDefaultInstance;
            if (instance == null) {
                instance = sTestInstance;
            }
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                // On-demand setup needs the Application to supply a Configuration through
                // Configuration.Provider; any other application context fails here.
                if (!(applicationContext instanceof Configuration.Provider)) {
                    throw new IllegalStateException("WorkManager is not initialized properly.  You have explicitly disabled WorkManagerInitializer in your manifest, have not manually called WorkManager#initialize at this point, and your Application does not implement Configuration.Provider.");
                }
                initialize3(applicationContext, ((Configuration.Provider) applicationContext).getWorkManagerConfiguration());
                // The recursive call takes sLock again on the same thread, which Java monitors
                // allow, and now finds the instance that initialize3 just stored.
                instance = getInstance(applicationContext);
            }
        }
        return instance;
    }

    public WorkManagerImpl(Context context, Configuration configuration, Marker2 mainExecutorProvider) {
        // The database is built before the full constructor runs, so the Processor and the fields
        // all share one WorkDatabase.
        this(context, configuration, mainExecutorProvider, createDatabase(context, mainExecutorProvider));
    }

    /**
     * Order matters here: the logger comes first, then the two schedulers, the Processor and the
     * fields, then the direct-boot check, and last the ForceStopRunnable on the background
     * executor.
     */
    private WorkManagerImpl(Context context, Configuration configuration, Marker2 mainExecutorProvider,
            WorkDatabase database) {
        super();
        Context applicationContext = context.getApplicationContext();
        // Replaces the shared Logger2 instance under the Logger2 class monitor, before any of the
        // scheduler setup below logs a message.
        Logger2.AndroidLogger logger = new Logger2.AndroidLogger(configuration.minimumLoggingLevel);
        synchronized (Logger2.class) {
            Logger2.instance = logger;
        }
        // There are exactly two schedulers: index 0 is the platform scheduler and index 1 is the
        // in-process GreedyScheduler.
        WorkScheduler[] workSchedulerArr = new WorkScheduler[2];
        String schedulersTag = Schedulers.TAG;
        WorkScheduler scheduler;
        // API 23 and above schedule through JobScheduler, which also enables the SystemJobService
        // component.
        if (Build.VERSION.SDK_INT >= 23) {
            scheduler = new SystemJobScheduler(applicationContext, this);
            ComponentEnabler.setComponentEnabled(applicationContext, SystemJobService.class, true);
            Logger2.getInstance().debug(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService");
        } else {
            try {
                // Older devices first try the GCM scheduler by reflection, so that class is needed
                // only if it is present; any Throwable, including ClassNotFoundException, leaves
                // scheduler null.
                scheduler = (WorkScheduler) Class.forName("androidx.work.impl.background.gcm.GcmScheduler").getConstructor(Context.class).newInstance(applicationContext);
                Logger2.getInstance().debug(Schedulers.TAG, String.format("Created %s", "androidx.work.impl.background.gcm.GcmScheduler"));
            } catch (Throwable e) {
                Logger2.getInstance().debug(Schedulers.TAG, "Unable to create GCM Scheduler", e);
                scheduler = null;
            }
            // When GCM is unavailable, the fallback is alarm-based scheduling with the
            // SystemAlarmService component enabled.
            if (scheduler == null) {
                scheduler = new SystemAlarmScheduler(applicationContext);
                ComponentEnabler.setComponentEnabled(applicationContext, SystemAlarmService.class, true);
                Logger2.getInstance().debug(Schedulers.TAG, "Created SystemAlarmScheduler");
            }
        }
        workSchedulerArr[0] = scheduler;
        workSchedulerArr[1] = new GreedyScheduler(applicationContext, configuration, mainExecutorProvider, this);
        // The fixed-size list is backed by the array and is shared by the Processor and the
        // schedulers field.
        List<WorkScheduler> asList = Arrays.asList(workSchedulerArr);
        Processor processor = new Processor(context, configuration, mainExecutorProvider, database, asList);
        Context appContext = context.getApplicationContext();
        this.appContext = appContext;
        this.configuration = configuration;
        this.taskExecutor = mainExecutorProvider;
        this.workDatabase = database;
        this.schedulers = asList;
        this.processor = processor;
        this.workTaskExecutor = new WorkDatabaseHolder(database);
        this.stopped = false;
        // This check runs after every field is set and the database is built, so a
        // device-protected context still throws IllegalStateException, but before the
        // ForceStopRunnable is queued.
        if (Build.VERSION.SDK_INT >= 24 && appContext.isDeviceProtectedStorage()) {
            throw new IllegalStateException("Cannot initialize WorkManager in direct boot mode");
        }
        ((MainThreadExecutor) this.taskExecutor).backgroundExecutor.execute(new ForceStopRunnable(appContext, this));
    }

    /**
     * Configures a Room-style builder for WorkDatabase and then performs its build steps inline:
     * executor defaults, the journal mode choice, loading the generated _Impl class and wiring the
     * open helper.
     */
    private static WorkDatabase createDatabase(Context context, Marker2 mainExecutorProvider) {
        // When the workmanager_test_configuration resource is true, the database gets a null name
        // and allows main-thread queries; otherwise it uses the file name androidx.work.workdb
        // with a SqliteFactory open helper.
        boolean testConfiguration = context.getResources().getBoolean(R.bool.workmanager_test_configuration);
        Context applicationContext = context.getApplicationContext();
        Executor executor = ((MainThreadExecutor) mainExecutorProvider).backgroundExecutor;
        int ignored = WorkDatabase.SCHEMA_VERSION;
        RoomDatabaseBase.Builder<WorkDatabase> builder;
        if (testConfiguration) {
            builder = new RoomDatabaseBase.Builder<>(applicationContext, WorkDatabase.class, null);
            builder.allowMainThreadQueries = true;
        } else {
            String pathsTag = WorkDatabasePaths.TAG;
            builder = new RoomDatabaseBase.Builder<>(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            builder.openHelperFactory = new SqliteFactory(applicationContext);
        }
        // The background executor becomes the query executor, and transactionExecutor is filled
        // from it further down unless it is already set.
        builder.executor = executor;
        WorkDatabaseCallback workDatabaseCallback = new WorkDatabaseCallback();
        // The callback list is created if it is absent, before WorkDatabaseCallback is appended.
        if (builder.callbacks == null) {
            builder.callbacks = new ArrayList<>();
        }
        builder.callbacks.add(workDatabaseCallback);
        // Plain migration constants are interleaved with migrations that take a context;
        // Migration2 receives the application context plus a pair of version numbers, such as 2
        // and 3.
        builder.addMigrations(Migrations.MIGRATION_1);
        builder.addMigrations(new Migrations.Migration2(applicationContext, 2, 3));
        builder.addMigrations(Migrations.MIGRATION_4);
        builder.addMigrations(Migrations.MIGRATION_5);
        builder.addMigrations(new Migrations.Migration2(applicationContext, 5, 6));
        builder.addMigrations(Migrations.MIGRATION_7);
        builder.addMigrations(Migrations.MIGRATION_8);
        builder.addMigrations(Migrations.MIGRATION_9);
        builder.addMigrations(new Migrations.MigrationCommon(applicationContext));
        builder.addMigrations(new Migrations.Migration2(applicationContext, 10, 11));
        builder.addMigrations(Migrations.MIGRATION_12);
        // Both flags reach the database through the DatabaseConfig built below.
        builder.fallbackEnabled = false;
        builder.multiInstanceInvalidation = true;
        RoomDatabaseBase.JournalMode writeAheadMode = RoomDatabaseBase.JournalMode.WRITE_AHEAD_LOGGING;
        Context builderContext = builder.context;
        // These guards check that a context and a database class are present before anything is
        // created.
        if (builderContext == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        if (builder.klass == null) {
            throw new IllegalArgumentException("Must provide an abstract class that extends RoomDatabase");
        }
        Executor queryExecutor = builder.executor;
        // Resolves the executors so both end up set: if neither is set, both use
        // TaskExecutors.IO_EXECUTOR, and if only one is set, the other copies it.
        if (queryExecutor == null && builder.transactionExecutor == null) {
            builder.executor = builder.transactionExecutor = TaskExecutors.IO_EXECUTOR;
        } else if (queryExecutor != null && builder.transactionExecutor == null) {
            builder.transactionExecutor = queryExecutor;
        } else if (queryExecutor == null) {
            Executor transactionExecutor = builder.transactionExecutor;
            if (transactionExecutor != null) {
                builder.executor = transactionExecutor;
            }
        }
        // DefaultOpenHelperFactory applies only when no factory was set, which the file-backed
        // branch never needs because it already set SqliteFactory.
        if (builder.openHelperFactory == null) {
            builder.openHelperFactory = new DefaultOpenHelperFactory();
        }
        ActivityManager activityManager;
        // Write-ahead logging is chosen only when an ActivityManager exists and the device is not
        // low-RAM; a low-RAM device gets TRUNCATE and later setWriteAheadLoggingEnabled(false).
        DatabaseConfig config = new DatabaseConfig(builderContext, builder.name, builder.openHelperFactory,
                builder.migrationContainer, builder.callbacks, builder.allowMainThreadQueries,
                (activityManager = (ActivityManager) builderContext.getSystemService("activity")) != null
                && !activityManager.isLowRamDevice() ? writeAheadMode : RoomDatabaseBase.JournalMode.TRUNCATE,
                builder.executor, builder.transactionExecutor, false, builder.fallbackEnabled,
                builder.multiInstanceInvalidation, null, null, null);
        // Loads the generated implementation class named <DatabaseClass>_Impl.
        Class c = builder.klass;
        // Dots that remain after the package prefix become underscores, so class a.b.Outer.Db in
        // package a.b loads a.b.Outer_Db_Impl.
        String packageName = c.getPackage().getName();
        String canonicalName = c.getCanonicalName();
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                + "_Impl";
        Object created;
        try {
            // newInstance needs an accessible no-argument constructor, and each of the three
            // reflective failures is rethrown as a RuntimeException naming the class.
            created = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(TextUtil.builderOf("cannot find implementation for ").append(c.getCanonicalName())
                    .append(". ").append(implName).append(" does not exist").toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(TextUtil.builderOf("Cannot access the constructor").append(c.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(TextUtil.builderOf("Failed to create an instance of ").append(c.getCanonicalName())
                    .toString());
        }
        RoomDatabaseBase database = (RoomDatabaseBase) created;
        // The generated class builds its open helper from the config, and a CopyOpenHelper also
        // keeps a reference to that config.
        OpenHelper openHelper = database.createOpenHelper(config);
        database.openHelper = openHelper;
        if (openHelper instanceof CopyOpenHelper) {
            ((CopyOpenHelper) openHelper).databaseConfig = config;
        }
        // WAL is enabled on the helper exactly when the config chose WRITE_AHEAD_LOGGING, and the
        // same flag is stored on the database.
        boolean writeAheadLogging = config.journalMode == writeAheadMode;
        openHelper.setWriteAheadLoggingEnabled(writeAheadLogging);
        database.queryExecutor = config.queryExecutor;
        database.allowMainThreadQueries = config.allowMainThreadQueries;
        new ArrayDeque<>();
        database.callbacks = config.callbacks;
        database.writeAheadLogging = writeAheadLogging;
        return (WorkDatabase) database;
    }

    /**
     * On API 23 and above, cancels each pending JobScheduler job for this context. It then runs
     * the shared prune statement in a transaction and reschedules work with the current
     * schedulers.
     */
    public void cleanUp() {
        if (Build.VERSION.SDK_INT >= 23) {
            Context context = this.appContext;
            String jobSchedulerTag = SystemJobScheduler.TAG;
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            // A null JobScheduler skips cancellation, but pruning and rescheduling still run.
            if (jobScheduler != null) {
                List<JobInfo> pendingJobs = SystemJobScheduler.getPendingJobs(context, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (JobInfo jobInfo : pendingJobs) {
                        SystemJobScheduler.cancelJob(jobScheduler, jobInfo.getId());
                    }
                }
            }
        }
        WorkSpecDaoImpl workSpecDao = (WorkSpecDaoImpl) this.workDatabase.workSpecDao();
        workSpecDao.database.assertNotSuspendingTransaction();
        // The prune statement is shared, so it is acquired here and must be handed back on both
        // the failure and success paths.
        SqliteStatementWrapper statement = workSpecDao.pruneStatement.acquire();
        workSpecDao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            workSpecDao.database.setTransactionSuccessful();
        } catch (Throwable e) {
            workSpecDao.database.endTransaction();
            workSpecDao.pruneStatement.release(statement);
            throw e;
        }
        workSpecDao.database.endTransaction();
        SharedSqliteStatement sharedStatement = workSpecDao.pruneStatement;
        // On success, the shared lock is cleared only when the acquired statement is the cached
        // instance.
        if (statement == sharedStatement.cachedStatement) {
            sharedStatement.lock.set(false);
        }
        // Rescheduling runs after the prune transaction has ended, so it sees the pruned rows.
        Schedulers.schedule(this.configuration, this.workDatabase, this.schedulers);
    }

    /**
     * Stopping is asynchronous: the StopWorkRunnable for this id runs later on the background
     * executor, with its boolean argument set to false.
     */
    public void stopWork(String workSpecId) {
        ((MainThreadExecutor) this.taskExecutor).backgroundExecutor.execute(new StopWorkRunnable(this, workSpecId, false));
    }

    /**
     * Sets stopped and finishes any held broadcast result under sLock; clearing pendingResult
     * keeps a repeated call from finishing it twice.
     */
    public void markStopped() {
        synchronized (sLock) {
            this.stopped = true;
            if (this.pendingResult != null) {
                this.pendingResult.finish();
                this.pendingResult = null;
            }
        }
    }
}
