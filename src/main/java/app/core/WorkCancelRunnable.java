/*
 * Base for runnables that do work-manager tasks and report the outcome through a Completer. run
 * calls the subclass's doWork, then sets success or the caught failure. cancelWorkRecursive
 * cancels a work id and everything that depends on it in the database, then stops the root in the
 * processor and in every scheduler. startMonitoring hands the configuration, database and
 * schedulers to Schedulers.schedule.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

public abstract class WorkCancelRunnable implements Runnable {
    public final Completer completer = new Completer();

    public void cancelWorkRecursive(WorkManagerImpl workManagerImpl, String str) {
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        Marker20 dependencyDao = workDatabase.dependencyDao();
        // Breadth-first walk from the given id through dependent ids. A dependent reachable by two
        // paths is visited twice, which is harmless because only its state is rewritten.
        LinkedList linkedList = new LinkedList();
        linkedList.add(str);
        while (!linkedList.isEmpty()) {
            String str2 = (String) linkedList.remove();
            WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) workSpecDao;
            WorkInfoState state = workSpecDaoImpl.getState(str2);
            // Finished work keeps its SUCCEEDED or FAILED state, and any other state becomes
            // CANCELLED.
            if (state != WorkInfoState.SUCCEEDED && state != WorkInfoState.FAILED) {
                workSpecDaoImpl.setState(WorkInfoState.CANCELLED, str2);
            }
            // Dependents are queued even when the current work had already finished, so the whole
            // subtree is reached.
            linkedList.addAll(((DependencyImpl) dependencyDao).getDependentIds(str2));
        }
        // Only the root id goes to the processor and the schedulers. Dependents are cancelled
        // through their database state alone.
        Processor workProcessor = workManagerImpl.processor;
        synchronized (workProcessor.lock) {
            Logger2.getInstance().debug(Processor.TAG, String.format("Processor cancelling %s", new Object[]{str}));
            workProcessor.cancelledIds.add(str);
            // The foreground map is checked first, and a hit there also stops the foreground
            // service after the worker is interrupted.
            WorkerWrapper remove = workProcessor.foregroundWorkMap.remove(str);
            boolean z = remove != null;
            if (remove == null) {
                remove = workProcessor.enqueuedWorkMap.remove(str);
            }
            Processor.interruptWorker(str, remove);
            if (z) {
                workProcessor.stopForegroundService();
            }
        }
        // Every registered scheduler is asked to cancel the root id, after the processor has
        // already recorded it as cancelled.
        for (WorkScheduler reportError : workManagerImpl.schedulers) {
            reportError.cancel(str);
        }
    }

    public abstract void doWork();

    public void startMonitoring(WorkManagerImpl workManagerImpl) {
        Schedulers.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers);
    }

    @Override
    public void run() {
        // Any Throwable, errors included, is caught and stored as a failure, so run itself never
        // throws.
        try {
            doWork();
            this.completer.set(FutureStates.SUCCESS);
        } catch (Throwable th) {
            this.completer.set(new FutureStates.State.Failure(th));
        }
    }
}
