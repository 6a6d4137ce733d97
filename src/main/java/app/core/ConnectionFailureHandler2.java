/*
 * Task that, when delivered under the owner's lock, reports a ConnectionResult with status code 16
 * and a null second argument to the stored progress listener.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionFailureHandler2 extends LockedTask {

    public final BaseGmsClient.OnConnectionProgressListener callback;

    public ConnectionFailureHandler2(HandlerOwner fragment, BaseGmsClient.OnConnectionProgressListener callback) {
        super(fragment);
        this.callback = callback;
    }

    @Override
    @GuardedBy("mLock")
    public final void deliver() {
        callback.onConnectionResult(new ConnectionResult(16, null));
    }
}
