/*
 * When the client connection fails, clears the owner's service and client under the owner's lock
 * and wakes every thread waiting on that lock.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

public final class ClientFailureHandler implements BaseGmsClient.OnConnectionFailedListener {
    public final ConnectionOwner owner;

    public ClientFailureHandler(ConnectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        synchronized (this.owner.lock) {
            this.owner.service = null;
            if (this.owner.client != null) {
                this.owner.client = null;
            }
            // notifyAll must run while holding the lock, or it throws
            // IllegalMonitorStateException.
            this.owner.lock.notifyAll();
        }
    }
}
