package app.core;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureRelay implements RemoteClient.ConnectionFailureCallback {
    public final FailureListener listener;

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        listener.onConnectionFailed(result);
    }

    public ConnectionFailureRelay(FailureListener listener) {
        this.listener = listener;
    }
}
