// Stand-in for Play services' API call runner, one queued call of an API's client manager.
package app.core;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/** A call queued on a client manager: it runs against the connected client or fails. */
public abstract class ApiCall {
    /** The kind of call; calls of kind 2 fail first when a connection cannot be resolved. */
    public final int callType;

    public ApiCall(int callType) {
        this.callType = callType;
    }

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception exception);

    public abstract void run(ApiClientManager<?> manager) throws DeadObjectException;

    /** Lets the tracker fail the call's result when the connection goes. */
    public abstract void attachTracker(CompletionTracker tracker, boolean signedIn);
}
