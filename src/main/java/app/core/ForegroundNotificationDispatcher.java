/*
 * Keeps foreground-service notifications for running work in step with SystemForegroundService.
 * handleNotify stores each notification by work id; the first one starts the service in the
 * foreground, and later ones are posted as plain notifications. onExecuted drops finished work,
 * promotes another notification when the foreground owner finishes, and cancels the finished one.
 * Work whose constraints become unmet is stopped on the background executor. stopForegroundWork
 * detaches the listener and undoes the registration made in the constructor.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ForegroundNotificationDispatcher
        implements ConstraintsCallback, ExecutionListener {

    public static final String TAG = Logger2.truncateTag("SystemFgDispatcher");
    public interface Callback {}

    public Context context;
    public WorkManagerImpl workManagerImpl;
    public final Marker2 taskExecutor;
    /**
     * Id of the work whose notification currently holds the foreground; it stays null until the
     * first notification is handled.
     */
    public String currentForegroundWorkSpecId;
    /**
     * Insertion-ordered, so its last entry is the most recently added work id; onExecuted relies
     * on this when it promotes a notification.
     */
    public final Map<String, ForegroundInfo> notifications;
    public final Set<WorkSpec> foregroundWorkSpecs;
    public final Map<String, WorkSpec> workSpecIdToWork;
    public final ConstraintsTracker constraintsTracker;
    /**
     * Guards foregroundWorkSpecs, workSpecIdToWork and the constraints tracker.
     */
    public final Object lock;
    public Callback foregroundListener;

    public ForegroundNotificationDispatcher(Context context) {
        this.context = context;
        this.lock = new Object();
        workManagerImpl = WorkManagerImpl.getInstance(this.context);
        taskExecutor = workManagerImpl.taskExecutor;
        currentForegroundWorkSpecId = null;

        notifications = new LinkedHashMap<>();
        foregroundWorkSpecs = new HashSet<>();
        workSpecIdToWork = new HashMap<>();

        constraintsTracker = new ConstraintsTracker(this.context, taskExecutor, this);
        // Registered for completion callbacks; stopForegroundWork removes this registration.
        workManagerImpl.processor.addExecutionListener(this);
    }

    public static Intent createStartForegroundIntent(
            Context context,
            String workSpecId,
            ForegroundInfo information) {
        // Carries the same extras that handleNotify reads back.
        Intent startForegroundIntent = new Intent(context, SystemForegroundService.class);
        startForegroundIntent.setAction("ACTION_START_FOREGROUND");
        startForegroundIntent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        startForegroundIntent.putExtra(
                "KEY_NOTIFICATION_ID",
                information.notificationId);
        startForegroundIntent.putExtra(
                "KEY_FOREGROUND_SERVICE_TYPE",
                information.foregroundServiceType);
        startForegroundIntent.putExtra("KEY_NOTIFICATION", information.notification);
        startForegroundIntent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return startForegroundIntent;
    }

    public static Intent createNotifyIntent(
            Context context,
            String workSpecId,
            ForegroundInfo information) {
        Intent notifyIntent = new Intent(context, SystemForegroundService.class);
        notifyIntent.setAction("ACTION_NOTIFY");
        notifyIntent.putExtra(
                "KEY_NOTIFICATION_ID",
                information.notificationId);
        notifyIntent.putExtra(
                "KEY_FOREGROUND_SERVICE_TYPE",
                information.foregroundServiceType);
        notifyIntent.putExtra("KEY_NOTIFICATION", information.notification);
        notifyIntent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return notifyIntent;
    }

    @Override
    public void onConstraintsNotMet(List<String> workSpecIds) {
        // Stop the work of the workSpecs whose constraints are no longer met.
        if (!workSpecIds.isEmpty()) {
            for (String workSpecId : workSpecIds) {
                Logger2.getInstance()
                        .debug(TAG, String.format("Constraints unmet for WorkSpec %s", workSpecId));
                WorkManagerImpl impl = workManagerImpl;
                Marker2 executor = impl.taskExecutor;
                // The stop is queued with its reschedule flag set to true and run on the
                // background executor, off the constraint callback's thread.
                StopWorkRunnable stopRunnable = new StopWorkRunnable(impl, workSpecId, true);
                ((MainThreadExecutor) executor).backgroundExecutor.execute(stopRunnable);
            }
        }
    }

    @Override
    public void onConstraintsMet(List<String> workSpecIds) {
    }

    @Override
    public void onExecuted(String workSpecId, boolean needsReschedule) {
        boolean isForegroundServiceWork = false;

        synchronized (lock) {
            // Finished work leaves the tracked sets under the lock, and the tracker is updated
            // only when that work was foreground work.
            WorkSpec workSpec = workSpecIdToWork.remove(workSpecId);
            if (workSpec != null) {
                isForegroundServiceWork = foregroundWorkSpecs.remove(workSpec);
            }

            if (isForegroundServiceWork) {
                constraintsTracker.replaceWorkSpecs(foregroundWorkSpecs);
            }
        }

        ForegroundInfo removed = notifications.remove(workSpecId);
        if (workSpecId.equals(currentForegroundWorkSpecId) && notifications.size() > 0) {
            // Promote the most recently added remaining notification to the foreground one.
            Iterator<Map.Entry<String, ForegroundInfo>> iterator = notifications.entrySet().iterator();
            // Walks to the final entry, which is the most recently inserted remaining work.
            Map.Entry<String, ForegroundInfo> entry = iterator.next();
            while (iterator.hasNext()) {
                entry = iterator.next();
            }

            currentForegroundWorkSpecId = entry.getKey();

            if (foregroundListener != null) {
                ForegroundInfo info = entry.getValue();
                Callback listener = foregroundListener;
                ((SystemForegroundService) listener).startForeground(
                        info.notificationId,
                        info.foregroundServiceType,
                        info.notification);
                SystemForegroundService s = (SystemForegroundService) foregroundListener;
                // After restarting the foreground with the promoted notification, a cancel task
                // for that same notification id is posted.
                s.mHandler.post(new CancelNotificationTask(s, info.notificationId));
            }
        }

        Callback listener = foregroundListener;
        if (removed != null && listener != null) {
            Logger2.getInstance().debug(
                    TAG,
                    String.format(
                            "Removing Notification (id: %s, workSpecId: %s ,notificationType: %s)",
                            removed.notificationId,
                            workSpecId,
                            removed.foregroundServiceType));
            SystemForegroundService s = (SystemForegroundService) listener;
            // The finished work's notification is cancelled on the service's handler.
            s.mHandler.post(new CancelNotificationTask(s, removed.notificationId));
        }
    }

    public final void handleNotify(Intent intent) {
        // Absent extras default to 0 for the id and the type.
        int notificationId = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
        int notificationType = intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0);
        String workSpecId = intent.getStringExtra("KEY_WORKSPEC_ID");
        Notification notification = intent.getParcelableExtra("KEY_NOTIFICATION");

        Logger2.getInstance()
                .debug(
                        TAG,
                        String.format("Notifying with (id: %s, workSpecId: %s, notificationType: %s)",
                                notificationId,
                                workSpecId,
                                notificationType));

        // Without a notification or an attached service, nothing is stored.
        if (notification == null || foregroundListener == null) {
            return;
        }

        ForegroundInfo info = new ForegroundInfo(notificationId, notification, notificationType);
        notifications.put(workSpecId, info);
        // The first notification while no work holds the foreground takes it over directly.
        if (TextUtils.isEmpty(currentForegroundWorkSpecId)) {
            currentForegroundWorkSpecId = workSpecId;
            Callback listener = foregroundListener;
            ((SystemForegroundService) listener).startForeground(notificationId, notificationType, notification);
        } else {
            SystemForegroundService s = (SystemForegroundService) foregroundListener;
            s.mHandler.post(
                    new ForegroundNotificationTask(
                            s,
                            notificationId,
                            notification));
            // From Android Q on, the service restarts in the foreground with the OR of all stored
            // types, so types 1 and 8 give 9, while keeping the current owner's notification.
            if (notificationType != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int foregroundServiceType = 0;
                for (Map.Entry<String, ForegroundInfo> entry : notifications.entrySet()) {
                    ForegroundInfo fg = entry.getValue();
                    foregroundServiceType |= fg.foregroundServiceType;
                }
                ForegroundInfo next = notifications.get(currentForegroundWorkSpecId);
                if (next != null) {
                    Callback listener = foregroundListener;
                    ((SystemForegroundService) listener).startForeground(
                            next.notificationId,
                            foregroundServiceType,
                            next.notification);
                }
            }
        }
    }

    public void stopForegroundWork() {
        // The listener is cleared first, so later callbacks skip every service call.
        this.foregroundListener = null;
        synchronized (lock) {
            this.constraintsTracker.reset();
        }
        workManagerImpl.processor.removeExecutionListener(this);
    }
}
