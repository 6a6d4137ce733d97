// Stand-in for Play services' connected state of a GoogleApiClient.
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** The state of a GoogleApiClient whose clients have all connected. */
public class ConnectedState implements HandlerOwner {
    public final ConnectionManager manager;

    public ConnectedState(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
        manager.callbacks.onConnectionSuspended(cause, false);
    }

    @Override
    public void onCallbackFailure(ConnectionResult connectionResult, ApiDefinition<?> api, boolean optional) {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public boolean disconnect() {
        manager.setFailure(null);
        return true;
    }

    @Override
    public <A extends ApiDefinition.ApiOptionsBase, T extends ApiRequest<? extends Result, A>> T execute(T t) {
        // Returns the request without running it, unlike Play services' connected state, which
        // runs it on the API's connected client.
        return t;
    }

    @Override
    public void connect() {
    }
}
