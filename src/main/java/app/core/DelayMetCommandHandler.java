/*
 * Runs one scheduled work item once its delay has passed. startWork takes a wake lock and looks up
 * the work spec, then either starts the work at once or waits for a constraints tracker to call
 * back. When constraints are met, the processor starts the work and a timer of 600000 begins. A
 * timeout or lost constraints lead to stopWork, which posts a stop command and, if the processor
 * still has the work enqueued, a reschedule command. onExecuted releases the tracker, timer and
 * wake lock, then posts follow-up commands. The shared lock guards the state field, so start and
 * stop each take effect once.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Collections;
import java.util.List;

public class DelayMetCommandHandler implements ConstraintsCallback, ExecutionListener, WorkTimer.TimeoutListener {

    public static final String TAG = Logger2.truncateTag("DelayMetCommandHandler");
    public final Context context;
    public final SystemAlarmDispatcher dispatcher;
    /**
     * Set in startWork from the work spec. When true, onExecuted also posts a constraints-changed
     * command.
     */
    public boolean hasConstraints;
    /**
     * Guards state changes and resource release, because callbacks can arrive from the tracker,
     * the timer and the processor.
     */
    public final Object lock;
    public final int startId;
    // 0 = initial, 1 = work started, 2 = work stopped
    public int state;
    public final String workSpecId;
    public final ConstraintsTracker workConstraintsTracker;
    /**
     * Null until startWork creates and acquires it; cleanupResources releases it.
     */
    public PowerManager.WakeLock wakeLock;

    public DelayMetCommandHandler(Context context, int startId, String workSpecId, SystemAlarmDispatcher dispatcher) {
        this.context = context;
        this.startId = startId;
        this.dispatcher = dispatcher;
        this.workSpecId = workSpecId;
        Marker2 taskExecutor = dispatcher.taskExecutor;
        // The tracker reports back to this object through onConstraintsMet and
        // onConstraintsNotMet.
        this.workConstraintsTracker = new ConstraintsTracker(context, taskExecutor, this);
        this.hasConstraints = false;
        this.state = 0;
        this.lock = new Object();
    }

    @Override // app.core.ConstraintsCallback
    public void onConstraintsNotMet(List<String> workSpecIds) {
        // Any report of unmet constraints stops this work, whatever ids the list holds.
        stopWork();
    }

    @Override // app.core.ExecutionListener
    public void onExecuted(String workSpecId, boolean needsReschedule) {
        Logger2.getInstance().debug(TAG, String.format("onExecuted %s, %s", new Object[]{workSpecId, Boolean.valueOf(needsReschedule)}));
        // Resources are released before any follow-up command is posted.
        cleanupResources();
        if (needsReschedule) {
            Intent rescheduleIntent = AlarmCommands.scheduleWorkIntent(this.context, this.workSpecId);
            SystemAlarmDispatcher systemAlarmDispatcher = this.dispatcher;
            // Queues a schedule command on the dispatcher's handler under the same startId, so the
            // work runs again.
            systemAlarmDispatcher.handler.post(new SystemAlarmDispatcher.AddCommandRunnable(systemAlarmDispatcher, rescheduleIntent, this.startId));
        }
        if (this.hasConstraints) {
            Intent constraintsChangedIntent = AlarmCommands.constraintsChangedIntent(this.context);
            SystemAlarmDispatcher systemAlarmDispatcher2 = this.dispatcher;
            systemAlarmDispatcher2.handler.post(new SystemAlarmDispatcher.AddCommandRunnable(systemAlarmDispatcher2, constraintsChangedIntent, this.startId));
        }
    }

    public void startWork() {
        this.wakeLock = WakeLocks.newWakeLock(this.context, String.format("", this.workSpecId, Integer.valueOf(this.startId)));
        Logger2 logger = Logger2.getInstance();
        String str = TAG;
        logger.debug(str, String.format("Acquiring wakelock %s for WorkSpec %s", this.wakeLock, this.workSpecId));
        // The lock stays held from here until cleanupResources releases it.
        this.wakeLock.acquire();
        WorkSpecDao dao = this.dispatcher.workManager.workDatabase.workSpecDao();

        WorkSpec workSpec = ((WorkSpecDaoImpl) dao).getWorkSpec(this.workSpecId);
        // A missing spec goes straight to stopWork. That moves state from 0 to 2, so a later
        // onConstraintsMet cannot start it.
        if (workSpec == null) {
            stopWork();
            return;
        }
        boolean has = workSpec.hasOutOfQuotaPolicy();
        this.hasConstraints = has;
        if (!has) {
            Logger2.getInstance().debug(str, String.format("No constraints for %s", this.workSpecId));
            // With no flag set, the work starts at once: onConstraintsMet is called directly with
            // a one-element list holding this id.
            onConstraintsMet(Collections.singletonList(this.workSpecId));
            return;
        }
        // Otherwise the tracker watches this single spec and calls back when its constraints
        // change.
        this.workConstraintsTracker.replaceWorkSpecs(Collections.singletonList(workSpec));
    }

    public final void cleanupResources() {
        synchronized (this.lock) {
            this.workConstraintsTracker.reset();
            this.dispatcher.serialExecutor.stopTimer(this.workSpecId);
            // The null and isHeld checks skip release when startWork never created a lock or it
            // was already released, so cleanup can run more than once.
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                Logger2.getInstance().debug(TAG, String.format("Releasing wakelock %s for WorkSpec %s", this.wakeLock, this.workSpecId));
                this.wakeLock.release();
            }
        }
    }

    public final void stopWork() {
        synchronized (this.lock) {
            // Only the first call acts. State becomes 2 whether work had started (1) or not (0),
            // and any later call only logs.
            if (this.state < 2) {
                this.state = 2;
                Logger2 logger = Logger2.getInstance();
                String str = TAG;
                logger.debug(str, String.format("Stopping work for WorkSpec %s", this.workSpecId));
                // The stop is sent as a command intent through the dispatcher rather than by
                // calling the processor here.
                Intent stopWorkIntent = new Intent(this.context, SystemAlarmService.class);
                stopWorkIntent.setAction("ACTION_STOP_WORK");
                stopWorkIntent.putExtra("KEY_WORKSPEC_ID", this.workSpecId);
                SystemAlarmDispatcher systemAlarmDispatcher = this.dispatcher;
                systemAlarmDispatcher.handler.post(new SystemAlarmDispatcher.AddCommandRunnable(systemAlarmDispatcher, stopWorkIntent, this.startId));
                // If the processor still has the work enqueued, a schedule command follows the
                // stop so the work runs again later.
                if (this.dispatcher.processor.isEnqueued(this.workSpecId)) {
                    Logger2.getInstance().debug(str, String.format("WorkSpec %s needs to be rescheduled", this.workSpecId));
                    Intent scheduleWorkIntent = AlarmCommands.scheduleWorkIntent(this.context, this.workSpecId);
                    SystemAlarmDispatcher systemAlarmDispatcher2 = this.dispatcher;
                    systemAlarmDispatcher2.handler.post(new SystemAlarmDispatcher.AddCommandRunnable(systemAlarmDispatcher2, scheduleWorkIntent, this.startId));
                } else {
                    Logger2.getInstance().debug(str, String.format("Processor does not have WorkSpec %s. No need to reschedule ", this.workSpecId));
                }
            } else {
                Logger2.getInstance().debug(TAG, String.format("Already stopped work for %s", this.workSpecId));
            }
        }
    }

    @Override // app.core.ConstraintsCallback
    public void onConstraintsMet(List<String> workSpecIds) {
        // Batches without this handler's id are ignored.
        if (workSpecIds.contains(this.workSpecId)) {
            synchronized (this.lock) {
                // Only state 0 starts work, so repeated constraint callbacks start it once.
                if (this.state == 0) {
                    this.state = 1;
                    Logger2.getInstance().debug(TAG, String.format("onAllConstraintsMet for %s", this.workSpecId));
                    // If the processor refuses the work, resources are freed at once and no timer
                    // is set. Otherwise the timer calls onTimeout unless cleanupResources stops it
                    // first.
                    if (this.dispatcher.processor.startWork(this.workSpecId, null)) {
                        this.dispatcher.serialExecutor.startTimer(this.workSpecId, 600000L, this);
                    } else {
                        cleanupResources();
                    }
                } else {
                    Logger2.getInstance().debug(TAG, String.format("Already started work for %s", this.workSpecId));
                }
            }
        }
    }

    @Override // app.core.WorkTimer.TimeoutListener
    public void onTimeout(String workSpecId) {
        Logger2.getInstance().debug(TAG, String.format("Exceeded time limits on execution for %s", workSpecId));
        // The timeout goes through stopWork, so a timeout after an earlier stop only logs.
        stopWork();
    }
}
