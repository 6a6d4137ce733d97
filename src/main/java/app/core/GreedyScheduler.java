/*
 * Starts enqueued work through the work manager's processor: at once when its delay has passed,
 * and otherwise through a timer on a main-thread Handler. Pending timers are kept per work ID in
 * delayedStarts. schedule, cancel and the timers all lock that map, so each ID has at most one
 * pending start. cancel drops any pending timer before it stops the work.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs work in this process as soon as it is due: work without constraints starts at once, or
 * after its initial delay; work with constraints is left to the platform scheduler.
 */
public class GreedyScheduler implements WorkScheduler {
    public static final String TAG = Logger2.truncateTag("GreedyScheduler");
    public final WorkManagerImpl workManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, Runnable> delayedStarts = new HashMap<>();

    /**
     * Only the work manager is kept; the context, configuration and executor arguments are
     * ignored.
     */
    public GreedyScheduler(Context context, Configuration configuration, Marker2 taskExecutor, WorkManagerImpl workManager) {
        this.workManager = workManager;
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        // The time is read once, so every spec in one call is measured against the same moment.
        long now = System.currentTimeMillis();
        for (final WorkSpec workSpec : workSpecs) {
            if (workSpec.state != WorkInfoState.ENQUEUED || workSpec.hasOutOfQuotaPolicy()) {
                continue;
            }
            // Time left until the work is due. For example, enqueued at 1000 with a 500 ms initial
            // delay and now at 1200 gives 300 ms; zero or less starts the work at once.
            long delay = workSpec.lastEnqueueTime + workSpec.initialDelay - now;
            if (delay <= 0) {
                Logger2.getInstance().debug(TAG, String.format("Starting work for %s", workSpec.workSpecId));
                workManager.processor.startWork(workSpec.workSpecId, null);
                continue;
            }
            Runnable start = new Runnable() {
                @Override
                public void run() {
                    synchronized (delayedStarts) {
                        // The timer removes its own entry before starting the work, so a later
                        // cancel finds nothing left to remove.
                        delayedStarts.remove(workSpec.workSpecId);
                    }
                    workManager.processor.startWork(workSpec.workSpecId, null);
                }
            };
            synchronized (delayedStarts) {
                // Scheduling the same ID again replaces the old timer and takes it off the
                // handler, so the work starts only once.
                Runnable previous = delayedStarts.put(workSpec.workSpecId, start);
                if (previous != null) {
                    handler.removeCallbacks(previous);
                }
            }
            handler.postDelayed(start, delay);
        }
    }

    @Override
    public void cancel(String workSpecId) {
        synchronized (delayedStarts) {
            Runnable start = delayedStarts.remove(workSpecId);
            if (start != null) {
                handler.removeCallbacks(start);
            }
        }
        workManager.processor.stopBackgroundWork(workSpecId);
    }
}
