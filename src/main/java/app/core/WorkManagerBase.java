/*
 * Enqueue helpers that wrap one request in a one-element list and hand it to a new
 * WorkContinuation for this instance. Both cast this to WorkManagerImpl, so a subclass of any
 * other type throws ClassCastException.
 */
package app.core;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.List;

@SuppressLint("AddedAbstractMethod")
public abstract class WorkManagerBase {

    /**
     * Plain enqueue uses no name and ExistingWorkPolicy.KEEP. singletonList always holds one
     * element, so the continuation path is taken.
     */
    public final Operation enqueue(WorkRequest request) {

        List<WorkRequest> workRequests = Collections.singletonList(request);

        WorkManagerImpl workManager = (WorkManagerImpl) this;
        if (!workRequests.isEmpty()) {
            return new WorkContinuation(workManager, null, ExistingWorkPolicy.KEEP, workRequests, null).enqueue();
        }
        throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
    }

    /**
     * Passes the caller's name and policy into the continuation along with the single request.
     */
    public Operation enqueueUniqueWork(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {

        List<OneTimeWorkRequest> workRequests = Collections.singletonList(request);

        WorkManagerImpl workManager = (WorkManagerImpl) this;
        return new WorkContinuation(workManager, name, policy, workRequests, null).enqueue();

    }

}
