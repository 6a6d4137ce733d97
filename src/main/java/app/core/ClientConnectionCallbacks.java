package app.core;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientConnectionCallbacks implements BaseGmsClient.ConnectionCallbacks {
    public final GoogleApiClient.Com6 callbacks;

    @Override
    public final void onConnected2(Bundle bundle) {
        callbacks.onConnected(null);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }

    public ClientConnectionCallbacks(GoogleApiClient.Com6 callbacks) {
        this.callbacks = callbacks;
    }
}
