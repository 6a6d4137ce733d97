// Stand-in for Play services' connection state of a GoogleApiClient, which its state transitions belong to.
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** A GoogleApiClient connection state: it takes the client's connection events and calls. */
public interface HandlerOwner {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

    void onCallbackFailure(ConnectionResult connectionResult, ApiDefinition<?> api, boolean optional);

    void onDisconnected();

    boolean disconnect();

    <A extends ApiDefinition.ApiOptionsBase, T extends ApiRequest<? extends Result, A>> T execute(T t);

    void connect();
}
