/*
 * Queues command intents on the main thread and runs them one at a time on the work manager's
 * background executor, holding a wake lock while each runs. addCommand appends to the shared
 * intents list and starts processing only when the list was empty. After each command, a
 * CompletionCheckRunnable posted to the main thread removes the head intent. It then either starts
 * the next intent or tells the callback that everything is done. Processor results come back
 * through onExecuted as new completion commands.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.ArrayList;
import java.util.List;

public class SystemAlarmDispatcher implements ExecutionListener {

    /**
     * Computed once in the static block and used for every log line of this class.
     */
    public static final String TAG;

    static {
        TAG = Logger2.truncateTag("SystemAlarmDispatcher");
    }

    /**
     * Keeps the application context, which lives as long as the process, rather than the caller's
     * context.
     */
    public final Context context;
    public final WorkTimer serialExecutor;
    public final Marker2 taskExecutor;
    public final Handler handler;
    /**
     * Pending commands in arrival order; index 0 is the one running or about to run. Every access
     * is inside synchronized (intents), because a background task reads the list too.
     */
    public final List<Intent> intents;
    public final Processor processor;
    public final WorkManagerImpl workManager;
    public final CommandHandler commandHandler;
    /**
     * Set by the background task from the head of the queue and cleared by the completion check on
     * the main thread after the head is removed.
     */
    public Intent currentIntent;
    /**
     * Receives onAllCommandsCompleted once everything drains; null until assigned and again after
     * destroy.
     */
    public ServiceCallback callback;

    public SystemAlarmDispatcher(Context context) {
        this.context = context.getApplicationContext();
        this.commandHandler = new CommandHandler(this.context);
        this.serialExecutor = new WorkTimer();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        this.workManager = workManager;
        this.processor =  workManager.processor;
        this.taskExecutor =  workManager.taskExecutor;
        // This registration makes onExecuted fire for work the processor finishes; destroy removes
        // it.
        this.processor.addExecutionListener(this);
        this.intents = new ArrayList<Intent>();
        this.currentIntent = null;
        // Main-looper handler. assertMainThread checks against its thread, and background results
        // are posted back through it.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Unregisters from the processor and stops the WorkTimer executor if it is still running;
     * shutdownNow interrupts running tasks and drops queued ones. Clearing the callback means no
     * completion is reported afterwards, since the completion check tests it for null.
     */
    public void destroy() {
        Logger2.getInstance().debug(TAG, "Destroying SystemAlarmDispatcher");
        this.processor.removeExecutionListener(this);
        WorkTimer serialExecutor = this.serialExecutor;
        if (!serialExecutor.executorService.isShutdown()) {
            serialExecutor.executorService.shutdownNow();
        }
        this.callback = null;
    }

    /**
     * Must run on the main thread. Returns false for a null or empty action, and for a
     * constraints-changed command when one is already queued. Otherwise it enqueues the intent and
     * returns true. Example: on an empty queue the first intent is added and processQueue starts;
     * a second call while it runs only appends, and the completion check starts it later.
     */
    public boolean addCommand(final Intent intent, final int startId) {
        Logger2.getInstance()
                .debug(TAG, String.format("Adding command %s (%s)", intent, startId));
        assertMainThread();
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger2.getInstance().warn(TAG, "Unknown command. Ignoring");
            return false;
        }

        // A constraints-changed command is dropped while another one is still queued.
        if ("ACTION_CONSTRAINTS_CHANGED".equals(action)) {
            assertMainThread();
            boolean isProcessed = false;
            synchronized (intents) {
                for (Intent i : intents) {
                    if ("ACTION_CONSTRAINTS_CHANGED".equals(i.getAction())) {
                        isProcessed = true;
                        break;
                    }
                }
            }
            if (isProcessed) {
                return false;
            }
        }
        // The start id travels inside the intent so the background task can read it back with
        // getIntExtra.
        intent.putExtra("KEY_START_ID", startId);
        synchronized (intents) {
            // Checked before adding, so only the call that makes the list non-empty starts
            // processing. Two background tasks never pick up the same head.
            boolean hasCommands = !intents.isEmpty();
            intents.add(intent);
            if (!hasCommands) {
                processQueue();
            }
        }
        return true;
    }

    public final void assertMainThread() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Needs to be invoked on the main thread.");
        }
    }

    /**
     * The enqueueing is posted to the main handler because addCommand throws unless it runs on the
     * main thread. The command uses start id 0.
     */
    @Override
    public void onExecuted(String workSpecId, boolean needsReschedule) {
        Context context = this.context;
        String action = CommandHandler.TAG;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_EXECUTION_COMPLETED");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        intent.putExtra("KEY_NEEDS_RESCHEDULE", needsReschedule);
        AddCommandRunnable addCommandRunnable =
                new SystemAlarmDispatcher.AddCommandRunnable(this, intent, 0);
        handler.post(addCommandRunnable);
    }

    /**
     * Main thread only. The outer wake lock is released in finally as soon as execute returns; the
     * per-command lock inside the task covers the actual work.
     */
    public final void processQueue() {
        assertMainThread();
        PowerManager.WakeLock wakeLock = WakeLocks.newWakeLock(context, "ProcessCommand");
        try {
            wakeLock.acquire();
            ((MainThreadExecutor) workManager.taskExecutor).backgroundExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        synchronized (intents) {
                            // Reads the head without removing it. Removal happens only in the
                            // completion check, which compares the head against currentIntent.
                            currentIntent = intents.get(0);
                        }
                        if (currentIntent != null) {
                            final String action = currentIntent.getAction();
                            final int startId = currentIntent.getIntExtra("KEY_START_ID", 0);
                            Logger2.getInstance()
                                    .debug(
                                        TAG,
                                        String.format(
                                            "Processing command %s, %s", currentIntent, startId));
                            // Tagged with the action and start id; for example, action
                            // ACTION_CONSTRAINTS_CHANGED with start id 3 gives
                            // "ACTION_CONSTRAINTS_CHANGED (3)".
                            final PowerManager.WakeLock wakeLock0 =
                                WakeLocks.newWakeLock(
                                    context,
                                    String.format("%s (%s)", action, startId));
                            try {
                                Logger2.getInstance()
                                        .debug(
                                            TAG,
                                            String.format(
                                                "Acquiring operation wake lock (%s) %s",
                                                action,
                                                wakeLock0));
                                wakeLock0.acquire();
                                commandHandler.processCommand(currentIntent, startId, SystemAlarmDispatcher.this);
                            } catch (Throwable t) {
                                // Any throwable from the command is logged, not rethrown, so the
                                // finally block still posts the completion check.
                                Logger2.getInstance()
                                        .error(TAG, "Unexpected error in onHandleIntent", t);
                            } finally {
                                Logger2.getInstance()
                                        .debug(
                                            TAG,
                                            String.format(
                                                "Releasing operation wake lock (%s) %s",
                                                action,
                                                wakeLock0));
                                // The completion check is posted whether the command succeeded or
                                // failed. Without it the head intent would never be removed and
                                // the queue would stall.
                                wakeLock0.release();
                                CompletionCheckRunnable completionCheckRunnable =
                                        new CompletionCheckRunnable(SystemAlarmDispatcher.this);
                                handler.post(completionCheckRunnable);
                            }
                        }
                    }
                });
        } finally {
            wakeLock.release();
        }
    }

    public interface ServiceCallback {
    }

    /**
     * Replays addCommand with the stored intent and start id on whichever thread runs it;
     * onExecuted posts it to the main handler. The boolean result is dropped.
     */
    public static class AddCommandRunnable implements Runnable {

        public final SystemAlarmDispatcher dispatcher;
        public final Intent intent;
        public final int startId;

        public AddCommandRunnable(
                SystemAlarmDispatcher dispatcher, Intent intent, int startId) {
            this.dispatcher = dispatcher;
            this.intent = intent;
            this.startId = startId;
        }

        @Override
        public void run() {
            dispatcher.addCommand(intent, startId);
        }
    }

    /**
     * Posted to the main thread after each command finishes; it removes the finished command and
     * then decides whether to continue or report completion.
     */
    public static class CompletionCheckRunnable implements Runnable {

        public final SystemAlarmDispatcher dispatcher;

        public CompletionCheckRunnable(SystemAlarmDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void run() {
            Logger2.getInstance().debug(TAG, "Checking if commands are complete.");
            dispatcher.assertMainThread();
            synchronized (dispatcher.intents) {
                // Only a command taken by the background task is removed. The removed head must
                // equal currentIntent, otherwise an IllegalStateException is thrown.
                if (dispatcher.currentIntent != null) {
                    Logger2.getInstance()
                            .debug(
                                    TAG,
                                    String.format("Removing command %s", dispatcher.currentIntent));
                    // Remove the intent before processing the next one.
                    if (!dispatcher.intents.remove(0).equals(dispatcher.currentIntent)) {
                        throw new IllegalStateException("Dequeue-d command is not the first.");
                    }
                    dispatcher.currentIntent = null;
                }
                BackgroundExecutor workerQueue =
                        ((MainThreadExecutor)
                                        dispatcher.taskExecutor).backgroundExecutor;
                CommandHandler commandHandler = dispatcher.commandHandler;
                boolean hasBackgroundExecCommands;
                synchronized (commandHandler.lock) {
                    hasBackgroundExecCommands = !commandHandler.pendingCommands.isEmpty();
                }
                // True only when the command handler has no pending commands and the intent queue
                // is empty.
                boolean hasPendingBackgroundExecCommands =
                        !hasBackgroundExecCommands
                                && dispatcher.intents.isEmpty();
                // Looked at only when both queues are empty. It is true while the background
                // executor still holds tasks, and that holds off the completion callback.
                boolean hasPermitsAvailable = false;
                if (hasPendingBackgroundExecCommands) {
                    synchronized (workerQueue.lock) {
                        hasPermitsAvailable = !workerQueue.tasks.isEmpty();
                    }
                }
                // Completion is reported only when handler commands, intents and executor tasks
                // are all empty. Otherwise, if intents remain, the next one starts. Example: two
                // queued intents, head removed, one left, so processQueue runs on it.
                if (hasPendingBackgroundExecCommands && !hasPermitsAvailable) {
                    Logger2.getInstance().debug(TAG, "No more commands & intents.");
                    if (dispatcher.callback != null) {
                        ((SystemAlarmService) dispatcher.callback).onAllCommandsCompleted();
                    }
                } else if (!dispatcher.intents.isEmpty()) {
                    // Process Queue
                    dispatcher.processQueue();
                }
            }
        }
    }
}
