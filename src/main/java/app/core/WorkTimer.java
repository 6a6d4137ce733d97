/*
 * Keeps one timeout per work spec id on a single scheduler thread. startTimer replaces any timer
 * running for the same id, stopTimer cancels it, and a timer that fires calls its listener. The
 * timers map, guarded by lock, decides which wins when a timer fires while it is being stopped.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Tells a listener when a work spec has run longer than its time limit, unless its timer is
 * stopped first.
 */
public class WorkTimer {
    public final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
    public final Map<String, ScheduledFuture<?>> timers = new HashMap<>();
    public final Object lock = new Object();

    public void startTimer(final String workSpecId, long delayMillis, final TimeoutListener listener) {
        synchronized (lock) {
            // Starting again for the same id cancels the earlier timer first; synchronized is
            // reentrant, so the nested stopTimer call does not block.
            stopTimer(workSpecId);
            timers.put(workSpecId, executorService.schedule(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        // A timer that fires after stopTimer removed its entry finds nothing and
                        // returns silently, even when cancel(false) came too late to stop the run.
                        if (timers.remove(workSpecId) == null) {
                            return;
                        }
                    }
                    // The entry is already removed, so during the call the listener sees no timer
                    // for this id, and the lock is not held.
                    listener.onTimeout(workSpecId);
                }
            }, delayMillis, TimeUnit.MILLISECONDS));
        }
    }

    public void stopTimer(String workSpecId) {
        synchronized (lock) {
            ScheduledFuture<?> timer = timers.remove(workSpecId);
            if (timer != null) {
                // false lets a run that has already started finish; its check above then finds no
                // entry.
                timer.cancel(false);
            }
        }
    }

    /** Told that a work spec exceeded its time limit. */
    public interface TimeoutListener {
        void onTimeout(String workSpecId);
    }
}
