/*
 * Dispatches each intent by its action: schedule sets a wake-up alarm whose intent later comes
 * back as delay-met, and delay-met starts a DelayMetCommandHandler and records it. Stop and
 * completion both go through onExecuted to that handler. pendingCommands is shared by these calls
 * and guarded by lock.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries out the alarm service's commands: sets the alarm for scheduled work, starts work whose
 * delay is met, stops work, and passes finished work to the handler that started it.
 */
public class CommandHandler implements ExecutionListener {
    public static final String TAG = Logger2.truncateTag("CommandHandler");
    public final Context context;
    /** The handlers of the work started here and not yet finished, by work spec id. */
    public final Map<String, ExecutionListener> pendingCommands = new HashMap<>();
    public final Object lock = new Object();

    public CommandHandler(Context context) {
        this.context = context;
    }

    public void processCommand(Intent intent, int startId, SystemAlarmDispatcher dispatcher) {
        String action = intent.getAction();
        String workSpecId = intent.getStringExtra("KEY_WORKSPEC_ID");
        if ("ACTION_SCHEDULE_WORK".equals(action)) {
            WorkSpec workSpec = ((WorkSpecDaoImpl) dispatcher.workManager.workDatabase.workSpecDao()).getWorkSpec(workSpecId);
            // A null spec, or one in any state other than ENQUEUED, gets no alarm.
            if (workSpec == null || workSpec.state != WorkInfoState.ENQUEUED) {
                Logger2.getInstance().warn(TAG, String.format("Skipping scheduling %s", workSpecId));
                return;
            }
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device; the trigger is the last
            // enqueue time plus the initial delay, so 1000 plus 500 fires at 1500 ms.
            alarmManager.set(AlarmManager.RTC_WAKEUP, workSpec.lastEnqueueTime + workSpec.initialDelay,
                    alarmIntent(workSpecId));
        } else if ("ACTION_DELAY_MET".equals(action)) {
            synchronized (lock) {
                // A second delay-met for work already pending is ignored, so a work spec never has
                // two handlers at once.
                if (!pendingCommands.containsKey(workSpecId)) {
                    DelayMetCommandHandler handler = new DelayMetCommandHandler(context, startId, workSpecId, dispatcher);
                    pendingCommands.put(workSpecId, handler);
                    handler.startWork();
                }
            }
        } else if ("ACTION_STOP_WORK".equals(action)) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarmIntent(workSpecId));
            // The alarm is cancelled first, so a stopped spec is not started again by a late
            // delay-met.
            dispatcher.processor.stopBackgroundWork(workSpecId);
            onExecuted(workSpecId, false);
        } else if ("ACTION_EXECUTION_COMPLETED".equals(action)) {
            onExecuted(workSpecId, intent.getBooleanExtra("KEY_NEEDS_RESCHEDULE", false));
        } else {
            Logger2.getInstance().warn(TAG, String.format("Ignoring intent %s", intent));
        }
    }

    /** The alarm that sends the delay-met command for a work spec. */
    public PendingIntent alarmIntent(String workSpecId) {
        // The work spec id's hash is the request code, which gives each spec its own
        // PendingIntent, so cancel in the stop branch finds the one set here; FLAG_UPDATE_CURRENT
        // refreshes its extras.
        return PendingIntent.getService(context, workSpecId.hashCode(), AlarmCommands.delayMetIntent(context, workSpecId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onExecuted(String workSpecId, boolean needsReschedule) {
        ExecutionListener listener;
        synchronized (lock) {
            // Removed under the lock but notified outside it, so each handler hears at most once
            // and its callback runs without the lock held.
            listener = pendingCommands.remove(workSpecId);
        }
        if (listener != null) {
            listener.onExecuted(workSpecId, needsReschedule);
        }
    }
}
