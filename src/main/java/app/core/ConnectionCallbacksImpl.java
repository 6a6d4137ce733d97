/*
 * Forwards connection events into a ConnectionManager2 and updates its shared fields while holding
 * the manager's lock. Each update, and the notifyResult call that follows it, therefore happens
 * inside one lock hold. Connected and failed events both store a pending result before notifying.
 * A suspension is either routed to the failure handler or passed to the manager's callbacks, after
 * which both results are cleared.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacksImpl implements ConnectionCallbacks2 {

    public final ConnectionManager2 manager;

    public ConnectionCallbacksImpl(ConnectionManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.manager.lock.lock();
        try {
            // The first bundle is kept as is; later non-null bundles are merged into it, so extras
            // from repeated connects accumulate.
            if (this.manager.bundle == null) {
                this.manager.bundle = bundle;
            } else if (bundle != null) {
                this.manager.bundle.putAll(bundle);
            }
            this.manager.pendingResult = ConnectionResult.RESULT_SUCCESS;
            ConnectionManager2.notifyResult(this.manager);
        } finally {
            this.manager.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i, boolean z) {
        this.manager.lock.lock();
        try {
            // A first suspension after a successful result goes to the failure handler instead of the callbacks.
            if (!this.manager.resolving && this.manager.connectionResult != null && this.manager.connectionResult.isSuccess()) {
                this.manager.resolving = true;
                this.manager.failureHandler.handleSuspension(i);
                return;
            }
            // Any other suspension resets resolving, reaches the callbacks, and clears both
            // results so a later success is recorded from scratch.
            this.manager.resolving = false;
            this.manager.callbacks.onConnectionSuspended(i, z);
            this.manager.connectionResult = null;
            this.manager.pendingResult = null;
        } finally {
            this.manager.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.manager.lock.lock();
        try {
            this.manager.pendingResult = connectionResult;
            ConnectionManager2.notifyResult(this.manager);
        } finally {
            this.manager.lock.unlock();
        }
    }
}
