// Stand-in for androidx.work.impl.utils.ForceStopRunnable (WorkManager's start-up check), which no served jar holds.
package androidx.work.impl.utils;

import android.content.Context;

import app.core.Migrations;
import app.core.WorkManagerImpl;

/**
 * Runs once when WorkManager starts: the work stored before this process began is handed to the
 * schedulers again, and a reschedule asked for by a database migration is thereby done.
 */
public class ForceStopRunnable implements Runnable {
    public final Context context;
    public final WorkManagerImpl workManager;

    public ForceStopRunnable(Context context, WorkManagerImpl workManager) {
        this.context = context.getApplicationContext();
        this.workManager = workManager;
    }

    @Override
    public void run() {
        // WorkManager's runnable also checks for a force stop and then reschedules work.
        workManager.cleanUp();
        context.getSharedPreferences(Migrations.PREFERENCES, Context.MODE_PRIVATE).edit()
                .remove(Migrations.KEY_RESCHEDULE_NEEDED).apply();
    }
}
