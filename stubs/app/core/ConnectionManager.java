// Stand-in for Play services' GoogleApiClient state holder, which runs a client's connection states.
package app.core;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Holds an API client's clients, their connection results, the current connection state and the
 * callbacks told about the outcome; its lock guards all of them.
 */
public class ConnectionManager {
    public final Lock lock;
    public final Condition condition;
    public final Handler handler;
    public final ApiClientImpl settings;
    public final Map<ApiDefinition.ApiKeyBase, ApiDefinition.Client> clients;
    public final Map<ApiDefinition.ApiKeyBase, ConnectionResult> results = new HashMap<>();
    public final ConnectionCallbacks2 callbacks;
    public HandlerOwner state;
    public int errorCode;
    /** The failure the last connection attempt ended with, null when none. */
    public ConnectionResult failure;

    public ConnectionManager(Lock lock, Handler handler, ApiClientImpl settings, Map<ApiDefinition.ApiKeyBase, ApiDefinition.Client> clients, ConnectionCallbacks2 callbacks) {
        this.lock = lock;
        this.condition = lock.newCondition();
        this.handler = handler;
        this.settings = settings;
        this.clients = clients;
        this.callbacks = callbacks;
    }

    /** Passes a suspension of the other state holder of a composite client on to the current state. */
    public void handleSuspension(int cause) {
        lock.lock();
        try {
            state.onConnectionSuspended(cause);
        } finally {
            lock.unlock();
        }
    }

    /** Stores the failure (null after a disconnect) and wakes the threads waiting for the outcome. */
    public void setFailure(ConnectionResult connectionResult) {
        lock.lock();
        try {
            failure = connectionResult;
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }
}
