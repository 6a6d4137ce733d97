// Stand-in for androidx.work.impl.background.systemjob.SystemJobService (WorkManager's JobScheduler service), which no served jar holds.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.core.ExecutionListener;
import app.core.SystemJobScheduler;
import app.core.WorkManagerImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the work of each job through WorkManager's processor and finishes the job when the work
 * has run.
 */
public class SystemJobService extends JobService implements ExecutionListener {
    public final Map<String, JobParameters> jobs = new HashMap<>();
    public WorkManagerImpl workManager;

    @Override
    public void onCreate() {
        super.onCreate();
        workManager = WorkManagerImpl.getInstance(getApplicationContext());
        workManager.processor.addExecutionListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        workManager.processor.removeExecutionListener(this);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        String workSpecId = params.getExtras().getString(SystemJobScheduler.EXTRA_WORK_SPEC_ID);
        if (workSpecId == null) {
            return false;
        }
        synchronized (jobs) {
            if (jobs.containsKey(workSpecId)) {
                return false;
            }
            jobs.put(workSpecId, params);
        }
        // Extras are passed as null here. WorkManager's service builds them from the job's
        // triggered content URIs, authorities and network on newer platform levels.
        workManager.processor.startWork(workSpecId, null);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        String workSpecId = params.getExtras().getString(SystemJobScheduler.EXTRA_WORK_SPEC_ID);
        if (workSpecId == null) {
            return false;
        }
        synchronized (jobs) {
            jobs.remove(workSpecId);
        }
        workManager.processor.stopBackgroundWork(workSpecId);
        return !workManager.processor.cancelledIds.contains(workSpecId);
    }

    @Override
    public void onExecuted(String workSpecId, boolean needsReschedule) {
        JobParameters params;
        synchronized (jobs) {
            params = jobs.remove(workSpecId);
        }
        if (params != null) {
            jobFinished(params, needsReschedule);
        }
    }
}
