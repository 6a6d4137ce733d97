/*
 * Fails the given SettableFuture with a generic RuntimeException when the client reports a
 * connection failure; the ConnectionResult itself is not passed on.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureListener implements BaseGmsClient.OnConnectionFailedListener {
    public final SettableFuture task;

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        this.task.setException(new RuntimeException("Connection failed."));
    }

    public ConnectionFailureListener(final SettableFuture task) {
        this.task = task;
    }
}
