/*
 * Runs work items and tracks them by id. startWork builds a WorkerWrapper, stores it in the
 * enqueued map and runs it on the background executor. Its completion reaches onExecuted on the
 * main executor, which drops the id and notifies registered listeners. startForeground moves a
 * running item to the foreground map, takes a wake lock and starts the foreground service.
 * stopForegroundService stops that service and releases the lock once the foreground map is empty.
 * One lock guards all map and listener access.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public class Processor
    implements ExecutionListener, Marker4
{
    /**
     * Bridges a worker's initial future to an ExecutionListener: once the future completes, it
     * reads the Boolean and reports it as the reschedule flag for the id.
     */
    public static class ExecutionNotifier
        implements Runnable
    {

        public ExecutionListener listener;
        public ListenableFuture<Boolean> future;
        public String workSpecId;

        @Override
        public void run()
        {
            // Reschedule when the result cannot be read.
            boolean flag;
            try
            {
                // The future must be a SettableFuture; this runs as a listener on that future, so
                // get() returns the already completed value.
                flag = ((Boolean)((SettableFuture)future).get()).booleanValue();
            }
            catch(InterruptedException interruptedexception)
            {
                flag = true;
            }
            catch(ExecutionException executionexception)
            {
                flag = true;
            }
            listener.onExecuted(workSpecId, flag);
        }

        public ExecutionNotifier(ExecutionListener executionListener, String id, ListenableFuture<Boolean> workFuture)
        {
            listener = executionListener;
            workSpecId = id;
            future = workFuture;
        }
    }


    public static final String TAG = Logger2.truncateTag("Processor");
    public Context appContext;
    public Configuration configuration;
    public List<WorkScheduler> schedulers;
    public final List<ExecutionListener> executionListeners;
    /**
     * Holds ids that were started and are neither executed nor moved. These methods move an id
     * between this map and foregroundWorkMap and never put it in both.
     */
    public Map<String, WorkerWrapper> enqueuedWorkMap;
    public Marker2 taskExecutor;
    public Map<String, WorkerWrapper> foregroundWorkMap;
    public WorkDatabase workDatabase;
    public Set<String> cancelledIds;
    /**
     * Created on the first move to the foreground and released when the foreground map empties, so
     * a single lock covers all foreground work.
     */
    public PowerManager.WakeLock wakeLock;
    public final Object lock;

    public Processor(Context context, Configuration config, Marker2 executor, WorkDatabase database, List<WorkScheduler> list)
    {
        appContext = context;
        configuration = config;
        taskExecutor = executor;
        workDatabase = database;
        enqueuedWorkMap = new HashMap<>();
        foregroundWorkMap = new HashMap<>();
        schedulers = list;
        cancelledIds = new HashSet<>();
        executionListeners = new ArrayList<>();
        wakeLock = null;
        lock = new Object();
    }

    /**
     * Marks the wrapper interrupted, cleans it up and cancels its future; the worker is told to
     * stop only if the future was not already done. Returns true whenever a wrapper was given and
     * false for null. The result therefore tells whether the id was tracked, not whether anything
     * was stopped.
     */
    public static boolean interruptWorker(String id, WorkerWrapper wrapper)
    {
        if(wrapper != null)
        {
            wrapper.interrupted = true;
            wrapper.cleanup();
            ListenableFuture<ListenableWorker.Result> future = wrapper.future;
            boolean done;
            if(future != null)
            {
                // done is read before the cancel that follows, because a cancelled future always
                // reports done and the worker would then never be stopped.
                done = ((SettableFuture)future).isDone();
                ((SettableFuture)wrapper.future).cancel(true);
            } else
            {
                done = false;
            }
            ListenableWorker worker = wrapper.worker;
            if(worker != null && !done)
            {
                worker.stop();
            } else
            {
                Logger2.getInstance().debug(WorkerWrapper.TAG, String.format("WorkSpec %s is already done. Not interrupting.", wrapper.workSpec));
            }
            Logger2.getInstance().debug(TAG, String.format("WorkerWrapper interrupted for %s", id));
            return true;
        }
        Logger2.getInstance().debug(TAG, String.format("WorkerWrapper could not be found for %s", id));
        return false;
    }

    public boolean isEnqueued(String id)
    {
        synchronized(lock)
        {
            // An id in either map counts as enqueued, so startWork refuses an id that has moved to
            // the foreground.
            return enqueuedWorkMap.containsKey(id) || foregroundWorkMap.containsKey(id);
        }
    }

    public boolean stopForegroundWork(String id)
    {
        synchronized(lock)
        {
            Logger2.getInstance().debug(TAG, String.format("Processor stopping foreground work %s", id));
            return interruptWorker(id, foregroundWorkMap.remove(id));
        }
    }

    @Override
    public void onExecuted(String id, boolean reschedule)
    {
        synchronized(lock)
        {
            // Only the enqueued map is cleared here; a foreground entry stays until
            // stopForegroundWork removes it.
            enqueuedWorkMap.remove(id);
            Logger2.getInstance().debug(TAG, String.format("%s %s executed; reschedule = %s", getClass().getSimpleName(), id, Boolean.valueOf(reschedule)));
            // Listeners run in registration order while the lock is held.
            for(ExecutionListener executionListener : executionListeners)
            {
                executionListener.onExecuted(id, reschedule);
            }
        }
    }

    public void startForeground(String id, ForegroundInfo foregroundinfo)
    {
        synchronized(lock)
        {
            Logger2.getInstance().info(TAG, String.format("Moving WorkSpec (%s) to the foreground", id));
            WorkerWrapper workerwrapper = enqueuedWorkMap.remove(id);
            // An id missing from the enqueued map, whether unknown or already in the foreground,
            // is ignored.
            if(workerwrapper != null)
            {
                if(wakeLock == null)
                {
                    wakeLock = WakeLocks.newWakeLock(appContext, "ProcessorForegroundLck");
                    wakeLock.acquire();
                }
                foregroundWorkMap.put(id, workerwrapper);
                Intent intent = ForegroundNotificationDispatcher.createStartForegroundIntent(appContext, id, foregroundinfo);
                Context context = appContext;
                Object contextLock = ContextHelper.DEFAULT_LOCK;
                // From API 26 the service is started through the foreground-service path; earlier
                // releases use plain startService.
                if(Build.VERSION.SDK_INT >= 26)
                {
                    ContextHelper.ForegroundServiceHelper.startForegroundService(context, intent);
                } else
                {
                    context.startService(intent);
                }
            }
        }
    }

    public final void stopForegroundService()
    {
        synchronized(lock)
        {
            // Nothing happens while any work remains in the foreground map, so the service and
            // wake lock stay until this is called after the last entry is removed.
            if(foregroundWorkMap.isEmpty())
            {
                Context context = appContext;
                String dispatcherTag = ForegroundNotificationDispatcher.TAG;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_STOP_FOREGROUND");
                // If sending the stop intent fails, the error is logged and the wake lock is still
                // released.
                try
                {
                    appContext.startService(intent);
                }
                catch(Throwable throwable)
                {
                    Logger2.getInstance().error(TAG, "Unable to stop foreground service", throwable);
                }
                if(wakeLock != null)
                {
                    wakeLock.release();
                    wakeLock = null;
                }
            }
        }
    }

    public boolean startWork(String id, WorkerParameters.RuntimeExtras runtimeextras)
    {
        WorkerWrapper workerwrapper;
        synchronized(lock)
        {
            // A duplicate id is refused with false; isEnqueued re-enters the same lock, which Java
            // monitors allow.
            if(isEnqueued(id))
            {
                Logger2.getInstance().debug(TAG, String.format("Work %s is already enqueued for processing", id));
                return false;
            }
            WorkerWrapper.Builder builder = new WorkerWrapper.Builder(appContext, configuration, taskExecutor, this, workDatabase, id);
            builder.schedulers = schedulers;
            if(runtimeextras != null)
            {
                builder.runtimeExtras = runtimeextras;
            }
            workerwrapper = new WorkerWrapper(builder);
            SettableFuture future = workerwrapper.initialFuture;
            // Completion is reported through an ExecutionNotifier on the main executor and ends in
            // onExecuted for this id. taskExecutor must be a MainThreadExecutor, or this cast and
            // the one below throw.
            future.addListener(new ExecutionNotifier(this, id, future), ((MainThreadExecutor)taskExecutor).mainExecutor);
            // The wrapper is registered before it is submitted, so its completion always finds the
            // entry that onExecuted removes. Submission happens after the lock is released.
            enqueuedWorkMap.put(id, workerwrapper);
        }
        ((MainThreadExecutor)taskExecutor).backgroundExecutor.execute(workerwrapper);
        Logger2.getInstance().debug(TAG, String.format("%s: processing %s", Processor.class.getSimpleName(), id));
        return true;
    }

    public void removeExecutionListener(ExecutionListener executionlistener)
    {
        synchronized(lock)
        {
            executionListeners.remove(executionlistener);
        }
    }

    public void addExecutionListener(ExecutionListener executionlistener)
    {
        synchronized(lock)
        {
            executionListeners.add(executionlistener);
        }
    }

    public boolean stopBackgroundWork(String id)
    {
        synchronized(lock)
        {
            Logger2.getInstance().debug(TAG, String.format("Processor stopping background work %s", id));
            return interruptWorker(id, enqueuedWorkMap.remove(id));
        }
    }
}
