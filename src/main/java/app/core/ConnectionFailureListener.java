package app.core;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureListener implements GmsServiceClient.ConnectionFailedListener {
    public final ResultFuture task;

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        this.task.setException(new RuntimeException("Connection failed."));
    }

    public ConnectionFailureListener(final ResultFuture task) {
        this.task = task;
    }
}
