// Stand-in for Play services' call that unregisters a listener of an API's client manager.
package app.core;

import com.google.android.gms.common.api.Status;

/** Removes the registration of a listener key; its task ends true when one was removed. */
public class UnregisterCall extends ApiCall {
    public final ClientKeys.Key<?> key;
    public final RpcCallback source;

    public UnregisterCall(ClientKeys.Key<?> key, RpcCallback source) {
        super(4);
        this.key = key;
        this.source = source;
    }

    @Override
    public void failWithStatus(Status status) {
        source.fail(new ApiStatusException(status));
    }

    @Override
    public void failWithException(Exception exception) {
        source.fail(exception);
    }

    @Override
    public void run(ApiClientManager<?> manager) {
        source.task.setResult(manager.registrations.remove(key) != null);
    }

    @Override
    public void attachTracker(CompletionTracker tracker, boolean signedIn) {
        tracker.pendingTasks.put(source, signedIn);
        source.task.addOnCompleteListener(TaskExecutors.IMMEDIATE, task -> tracker.pendingTasks.remove(source));
    }
}
