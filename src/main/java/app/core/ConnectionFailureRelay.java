/*
 * Adapts a plain OnConnectionFailedListener to the BaseGmsClient listener type by passing each
 * failure result to it unchanged.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureRelay implements BaseGmsClient.OnConnectionFailedListener {
    public final OnConnectionFailedListener listener;

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        listener.onConnectionFailed(result);
    }

    public ConnectionFailureRelay(OnConnectionFailedListener listener) {
        this.listener = listener;
    }
}
