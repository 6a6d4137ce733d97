// Stand-in for Play services' composite GoogleApiClient, which connects two state holders as one client.
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

/**
 * Joins the results of two state holders: the one whose callbacks set pendingResult and the other
 * one (failureHandler), whose result is connectionResult. Once both are in, the callbacks hear one
 * outcome.
 */
public class ConnectionManager2 {
    public final Lock lock;
    public final ConnectionManager failureHandler;
    public final ConnectionCallbacks2 callbacks;
    public Bundle bundle;
    public ConnectionResult pendingResult;
    public ConnectionResult connectionResult;
    /** Whether a suspension was passed on to the other state holder. */
    public boolean resolving;

    public ConnectionManager2(Lock lock, ConnectionManager failureHandler, ConnectionCallbacks2 callbacks) {
        this.lock = lock;
        this.failureHandler = failureHandler;
        this.callbacks = callbacks;
    }

    /** Once both results are in, reports success with the merged hints or the first failure. */
    public static void notifyResult(ConnectionManager2 manager) {
        ConnectionResult first = manager.pendingResult;
        ConnectionResult second = manager.connectionResult;
        if (first == null || second == null) {
            return;
        }
        if (first.isSuccess() && second.isSuccess()) {
            manager.callbacks.onConnected(manager.bundle);
        } else {
            manager.callbacks.onConnectionFailed(first.isSuccess() ? second : first);
        }
    }
}
