/*
 * Adapts GoogleApiClient connection callbacks to the BaseGmsClient callback interface by
 * forwarding both events to the wrapped object.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientConnectionCallbacks implements BaseGmsClient.ConnectionCallbacks {
    public final GoogleApiClient.ConnectionCallbacks callbacks;

    @Override
    public final void onConnected2(Bundle bundle) {
        // The incoming bundle is not passed on. The wrapped callback receives null instead.
        callbacks.onConnected(null);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }

    public ClientConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
