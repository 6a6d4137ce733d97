/*
 * Stops one piece of work by cancelling every id that getWorkSpecIds returns for the given work
 * spec, all inside one database transaction. The transaction is marked successful only after every
 * cancellation returns, and endTransaction runs in finally, so an exception leaves it uncommitted.
 * If rescheduling is requested, monitoring is started again afterwards, outside the transaction.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public class StopWorkRunnable extends WorkCancelRunnable {

    public final WorkManagerImpl workManagerImpl;
    public final String workSpecId;
    public final boolean isRescheduleNeeded;

    public StopWorkRunnable(WorkManagerImpl impl, String workSpecId, boolean isRescheduleNeeded) {
        workManagerImpl = impl;
        this.workSpecId = workSpecId;
        this.isRescheduleNeeded = isRescheduleNeeded;
    }

    @Override
    public void doWork() {
        WorkManagerImpl workManagerImpl = this.workManagerImpl;
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        workDatabase.beginTransaction();
        try {
            WorkSpecDao dependencyDao = workDatabase.workSpecDao();
            // The DAO is assumed to be a WorkSpecDaoImpl that returns an ArrayList.
            for (String id : (ArrayList<String>) ((WorkSpecDaoImpl) dependencyDao).getWorkSpecIds(workSpecId)) {
                cancelWorkRecursive(workManagerImpl, id);
            }

            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Runs only after the transaction has ended, whether or not it was committed.
        if (isRescheduleNeeded) {
            startMonitoring(workManagerImpl);
        }
    }

}
