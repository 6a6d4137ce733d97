/*
 * Maps each work spec to one JobScheduler job that runs SystemJobService, with the spec id stored
 * in the job's extras. schedule derives the job id from the spec id and the delay from its enqueue
 * time. cancel reads the pending jobs, keeps those aimed at SystemJobService and cancels each one
 * whose extras name the spec. Platform failures are logged, not thrown.
 */
package app.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform scheduler from API 23: one JobScheduler job for each work spec, run by
 * {@link SystemJobService} once its delay has passed.
 */
public class SystemJobScheduler implements WorkScheduler {
    public static final String TAG = Logger2.truncateTag("SystemJobScheduler");
    public static final String EXTRA_WORK_SPEC_ID = "EXTRA_WORK_SPEC_ID";
    public final Context context;
    public final JobScheduler jobScheduler;

    public SystemJobScheduler(Context context, WorkManagerImpl workManager) {
        this.context = context;
        this.jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /** The pending jobs of this app that SystemJobService runs, or null when they cannot be read. */
    public static List<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> jobs;
        try {
            // Any throwable from the platform is logged and turned into null, which callers must
            // check for.
            jobs = jobScheduler.getAllPendingJobs();
        } catch (Throwable e) {
            Logger2.getInstance().error(TAG, "getAllPendingJobs() is not reliable on this device.", e);
            return null;
        }
        if (jobs == null) {
            return null;
        }
        ComponentName service = new ComponentName(context, SystemJobService.class);
        List<JobInfo> ours = new ArrayList<>(jobs.size());
        for (JobInfo job : jobs) {
            // Jobs that run other services of the app are left out.
            if (service.equals(job.getService())) {
                ours.add(job);
            }
        }
        return ours;
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable e) {
            Logger2.getInstance().error(TAG, String.format("Exception while trying to cancel job (%d)", id), e);
        }
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        ComponentName service = new ComponentName(context, SystemJobService.class);
        // One clock reading serves all specs. The remaining delay is lastEnqueueTime +
        // initialDelay - now, floored at 0: a spec enqueued at 1000 with delay 5000 gets 2000 ms
        // at now 4000.
        long now = System.currentTimeMillis();
        for (WorkSpec workSpec : workSpecs) {
            PersistableBundle extras = new PersistableBundle();
            extras.putString(EXTRA_WORK_SPEC_ID, workSpec.workSpecId);
            // Masking keeps the id non-negative, so a hash of -5 becomes 2147483643. Specs whose
            // ids hash alike share a job id, and JobScheduler replaces an existing job that has
            // the same id.
            JobInfo job = new JobInfo.Builder(workSpec.workSpecId.hashCode() & Integer.MAX_VALUE, service)
                    .setExtras(extras)
                    .setMinimumLatency(Math.max(0L, workSpec.lastEnqueueTime + workSpec.initialDelay - now))
                    .build();
            Logger2.getInstance().debug(TAG, String.format("Scheduling work ID %s Job ID %s", workSpec.workSpecId, job.getId()));
            jobScheduler.schedule(job);
        }
    }

    @Override
    public void cancel(String workSpecId) {
        List<JobInfo> jobs = getPendingJobs(context, jobScheduler);
        // When the pending jobs cannot be read, nothing is cancelled.
        if (jobs == null) {
            return;
        }
        for (JobInfo job : jobs) {
            // Matching uses the extras because a job id cannot be mapped back to its spec.
            if (workSpecId.equals(job.getExtras().getString(EXTRA_WORK_SPEC_ID))) {
                cancelJob(jobScheduler, job.getId());
            }
        }
    }
}
