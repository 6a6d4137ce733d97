// Stand-in for Play services' connection callbacks of the sign-in client a connecting GoogleApiClient builds.
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Told how the sign-in client's connection went. A failure that only optional clients depend on
 * skips sign-in; any other failure ends the connection attempt.
 */
public class SignInCallbacks2 implements GoogleApiClient.ConnectionCallbacks, OnConnectionFailedListener {
    public final ConnectingState owner;

    public SignInCallbacks2(ConnectingState owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        owner.lock.lock();
        try {
            if (owner.allOptionalClients && !connectionResult.hasResolution()) {
                owner.failPendingKeys();
                owner.startConnecting();
            } else {
                owner.stopWithFailure(connectionResult);
            }
        } finally {
            owner.lock.unlock();
        }
    }
}
