package app.core;

import android.os.Bundle;

public final class ClientConnectionCallbacks implements GmsClientBase.ConnectionListener {
    public final ApiConnectionCallbacks callbacks;

    @Override
    public final void onConnected(Bundle bundle) {
        callbacks.onConnected(null);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }

    public ClientConnectionCallbacks(ApiConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
